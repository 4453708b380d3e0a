/*
 * Turns one of six edit events into a shown item selector. invoke dispatches on the event type.
 * Each handler works out the menu item id and the basket product ids to use, and showItemSelector
 * maps them into a selector model and posts it. Callers pass all state in Params, which splits
 * into Display, the LiveData that results are written to, and Domain, the menu and basket data
 * read to build the model. The selector data is set before the navigation event, so
 * itemSelectorItemData already holds the new model by the time navigation is posted.
 */
package com.renvalio.menu.domain

import androidx.lifecycle.MutableLiveData
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.logging.CrashLogger
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.mapper.DisplayItemSelectorItemMapper
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.EditBrandedCrossSellItemInBasketEvent
import com.renvalio.menu.ui.event.EditCrossSellItemInBasketEvent
import com.renvalio.menu.ui.event.EditItemInBasketEvent
import com.renvalio.menu.ui.event.EditItemInCategoryEvent
import com.renvalio.menu.ui.event.EditItemInDishShowcaseEvent
import com.renvalio.menu.ui.event.EditItemInSearchEvent
import com.renvalio.menu.ui.event.GoToItemSelectorScreenEvent
import com.renvalio.menu.ui.event.NavigationEvent
import com.renvalio.menu.ui.event.UiEvent
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * Marks the id of a menu item, as returned by findItemIdByVariationId, as distinct from a
 * variation id.
 */
private typealias ItemId = String

class ShowItemSelectorUseCase @Inject constructor(
    private val displayItemSelectorItemMapper: DisplayItemSelectorItemMapper,
    private val crashLogger: CrashLogger,
) {

    operator fun invoke(params: Params) {
        // Smart casts on params.event hand each handler its concrete event type; any other UiEvent
        // falls to else and no LiveData is written.
        when (params.event) {
            is EditItemInCategoryEvent -> onEditItemInCategory(params.event, params)
            is EditItemInSearchEvent -> onEditItemInSearch(params.event, params)
            is EditItemInBasketEvent -> onEditItemInBasket(params.event, params)
            is EditCrossSellItemInBasketEvent -> onEditCrossSellItem(params.event, params)
            is EditBrandedCrossSellItemInBasketEvent -> onEditBrandedCrossSellItem(params.event, params)
            is EditItemInDishShowcaseEvent -> onEditItemInDishShowcase(params.event, params)
            else -> Unit
        }
    }

    private fun onEditItemInCategory(event: EditItemInCategoryEvent, params: Params) {
        // Category items pass basket product ids only when the item is not complex, as decided in
        // getBasketProductIdsForItem.
        showItemSelector(
            itemId = event.item.id,
            basketProductIds = getBasketProductIdsForItem(event.item),
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    private fun onEditItemInSearch(event: EditItemInSearchEvent, params: Params) {
        // Search, cross-sell, branded cross-sell and showcase entries all pass an empty list of
        // basket product ids.
        showItemSelector(
            itemId = event.item.id,
            basketProductIds = emptyList(),
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    private fun onEditItemInBasket(event: EditItemInBasketEvent, params: Params) {
        // A basket line identifies a variation, so its owning item id is looked up in the domain
        // items, while the event's own basket product ids are passed through unchanged.
        showItemSelector(
            itemId = findItemIdByVariationId(event.productId, params.domain.domainItems),
            basketProductIds = event.basketProductIds,
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    private fun onEditCrossSellItem(event: EditCrossSellItemInBasketEvent, params: Params) {
        // The parent id is used as the item id directly, with no lookup.
        showItemSelector(
            itemId = event.parentId,
            basketProductIds = emptyList(),
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    private fun onEditBrandedCrossSellItem(event: EditBrandedCrossSellItemInBasketEvent, params: Params) {
        showItemSelector(
            itemId = event.parentId,
            basketProductIds = emptyList(),
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    private fun onEditItemInDishShowcase(event: EditItemInDishShowcaseEvent, params: Params) {
        // The showcase event carries a variation id, which is resolved to its item id the same way
        // as in the basket case.
        showItemSelector(
            itemId = findItemIdByVariationId(event.variationId, params.domain.domainItems),
            basketProductIds = emptyList(),
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    private fun showItemSelector(
        itemId: String,
        basketProductIds: List<String>,
        restaurantId: String,
        hasBogofOffer: Boolean,
        hasBogohpOffer: Boolean,
        display: Display,
        domain: Domain,
        basketActionOriginTracking: BasketActionOriginTracking,
    ) {
        // A sync already in progress is kept; any other state, including null, is replaced with
        // SyncNoop before the selector opens.
        if (display.basketSync.value !is BasketSync.SyncStarted) {
            display.basketSync.value = BasketSync.SyncNoop
        }

        crashLogger.logBreadcrumb("Crumbs", "ItemSelector for item: $itemId")
        // The mapper gets the whole domain item list and basket and selects by itemId;
        // selectedVariationId comes from Domain, not from the event.
        val selectorItem = displayItemSelectorItemMapper.map(
            domainItems = domain.domainItems,
            basket = domain.basket,
            itemId = itemId,
            basketProductIds = basketProductIds,
            restaurantId = restaurantId,
            menuOverride = domain.menuOverride,
            selectedVariationId = domain.selectedVariationId,
        )
        display.itemSelectorItemData.value = SingleLiveEvent(selectorItem)
        // isComplex is taken from the mapped model rather than the event and is sent along with
        // the two offer flags and the tracking origin.
        display.navigationEvent.value = SingleLiveEvent(
            GoToItemSelectorScreenEvent(
                selectorItem.isComplex,
                hasBogofOffer,
                hasBogohpOffer,
                basketActionOriginTracking,
            )
        )
    }

    /**
     * Complex category products yield an empty list, while simple products and basket items yield
     * their own ids; any other DisplayItem yields an empty list. For example, a non-complex
     * product with ids [a, b] returns [a, b].
     */
    private fun getBasketProductIdsForItem(item: DisplayItem): List<String> {
        return when (item) {
            is DisplayCategoryProductItem -> {
                if (item.isComplex) {
                    emptyList()
                } else {
                    item.basketProductIds
                }
            }
            is DisplayCategoryBasketItem -> item.basketProductIds
            else -> listOf()
        }
    }

    private fun findItemIdByVariationId(productId: String, domainItems: List<DomainItem>): ItemId {
        // Emits the parent item id once for every matching variation and takes the first. With
        // items A(x, y) and B(x) and productId x, the result is A. If nothing matches, first()
        // throws NoSuchElementException.
        return domainItems.flatMap { domainItem ->
            val itemId = domainItem.id
            domainItem.variations
                .filter { it.id == productId }
                .map { itemId }
        }.first()
    }

    /**
     * LiveData targets that showItemSelector writes to.
     */
    data class Display(
        val basketSync: MutableLiveData<BasketSync>,
        val itemSelectorItemData: MutableLiveData<SingleLiveEvent<DisplayItemSelectorItem>>,
        val navigationEvent: MutableLiveData<SingleLiveEvent<NavigationEvent>>,
    )

    /**
     * Inputs read by the mapper; basket, menuOverride and selectedVariationId may each be null.
     */
    data class Domain(
        val domainItems: List<DomainItem>,
        val basket: Basket?,
        val menuOverride: MenuOverride?,
        val selectedVariationId: String?,
    )

    /**
     * The event selects the handler; the other fields are forwarded to showItemSelector unchanged.
     */
    data class Params(
        val event: UiEvent,
        val display: Display,
        val domain: Domain,
        val hasBogofOffer: Boolean,
        val hasBogohpOffer: Boolean,
        val basketActionOriginTracking: BasketActionOriginTracking,
    )
}
