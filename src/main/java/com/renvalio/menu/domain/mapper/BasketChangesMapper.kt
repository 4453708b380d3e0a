/*
 * Turns an item-selector item, or a list of favourites, into BasketChanges entries, each a Product
 * or a Deal that wraps a BasketProduct or a BasketDeal. Each public map method picks that shape
 * from whether deal groups are present, then passes the nested groups to private helpers. The
 * selector item goes through the display-model helpers, and favourites go through the
 * reorder-model helpers. Those helpers walk from deal groups to variations, modifier groups and
 * modifiers, dropping entries whose quantity is not above zero. Reorder deal groups and reorder
 * modifier groups are the exception: they are kept whatever their contents. The class holds no
 * state, so its calls need no order.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.domain.model.BasketChanges.Deal
import com.renvalio.menu.domain.model.BasketChanges.Product
import com.renvalio.menu.domain.model.BasketDeal
import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.model.DisplayFavouriteItem
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.isSelectedOrHidden
import com.renvalio.menu.network.model.ReorderDealGroup
import com.renvalio.menu.network.model.ReorderDealVariation
import com.renvalio.menu.network.model.ReorderModifier
import com.renvalio.menu.network.model.ReorderModifierGroup
import javax.inject.Inject

internal class BasketChangesMapper @Inject constructor() {

    /**
     * Only deal groups with a positive quantity survive. For example, groups with quantities 0 and
     * 2 yield a single BasketDealGroup, whose variations are then filtered the same way.
     */
    private fun mapDisplayDealGroups(dealGroups: List<DisplayItemSelectorDealGroup>): List<BasketDealGroup> {
        return dealGroups.filter { it.quantity > 0 }.map { BasketDealGroup(it.id, mapDisplayDealVariations(it.variations)) }
    }

    /**
     * Every reorder deal group is kept and only its variations are filtered, so a group whose
     * variations all have quantity 0 becomes a BasketDealGroup with an empty list.
     */
    private fun mapReorderDealGroups(dealGroups: List<ReorderDealGroup>): List<BasketDealGroup> {
        return dealGroups.map { BasketDealGroup(it.id, mapReorderDealVariations(it.variations)) }
    }

    /**
     * Every reorder modifier group is kept and only its modifiers are filtered, so a group whose
     * modifiers all have quantity 0 still appears with an empty modifier list.
     */
    private fun mapReorderModifierGroups(modifierGroups: List<ReorderModifierGroup>): List<BasketModifierGroup> {
        return modifierGroups.map { BasketModifierGroup(it.id, mapReorderModifiers(it.modifiers)) }
    }

    private fun mapReorderModifiers(modifiers: List<ReorderModifier>): List<BasketModifier> {
        return modifiers.filter { it.quantity > 0 }
            .map { BasketModifier(it.id, it.quantity) }
    }

    /**
     * Each surviving variation becomes a BasketProduct with its own id and quantity, and its
     * modifier groups are nested inside it through the reorder helpers.
     */
    private fun mapReorderDealVariations(variations: List<ReorderDealVariation>): List<BasketProduct> {
        return variations.filter { it.quantity > 0 }
            .map { BasketProduct(it.id, it.quantity, mapReorderModifierGroups(it.modifierGroups)) }
    }

    /**
     * The first basket product id is used only when the item already has ids and its variation is
     * unchanged; otherwise the variation id is returned. For example, ids ["b1","b2"] with an
     * unchanged variation give "b1", while a changed variation gives the variation id.
     */
    private fun resolveBasketProductId(item: DisplayItemSelectorItem, variationId: String): String {
        return if (item.basketProductIds.isNotEmpty() && !item.variationHasChanged) {
            item.basketProductIds[0]
        } else {
            variationId
        }
    }

    /**
     * Both groups and modifiers are filtered to positive quantities, so a group with quantity 1
     * whose modifiers are all 0 remains, holding an empty modifier list.
     */
    private fun mapDisplayModifierGroups(modifierGroups: List<DisplayItemSelectorModifierGroup>): List<BasketModifierGroup> {
        return modifierGroups.filter { it.quantity > 0 }
            .map { BasketModifierGroup(it.id, mapDisplayModifiers(it.modifiers)) }
    }

    private fun mapDisplayModifiers(modifiers: List<DisplayItemSelectorModifier>): List<BasketModifier> {
        return modifiers.filter { it.quantity > 0 }
            .map { BasketModifier(it.id, it.quantity) }
    }

    /**
     * Display deal variations with zero or negative quantity are dropped, and each remaining one
     * carries its own id and quantity rather than the item's.
     */
    private fun mapDisplayDealVariations(variations: List<DisplayItemSelectorDealVariation>): List<BasketProduct> {
        return variations.filter { it.quantity > 0 }
            .map { BasketProduct(it.id, it.quantity, mapDisplayModifierGroups(it.modifierGroups)) }
    }

    /**
     * Converts [DisplayItemSelectorItem] into [BasketChanges.Product] or [BasketChanges.Deal] depending
     * on whether the selected variation has deal groups.
     *
     * Only the first selected or hidden variation is returned.
     * [mapIdRequired] if set true the main product id is taken from the item's basket product ids
     * when present and the variation has not changed.
     * */
    fun map(item: DisplayItemSelectorItem, mapIdRequired: Boolean = true): BasketChanges {
        // Every qualifying variation is mapped before first() keeps one; if no variation is
        // selected or hidden, first() throws NoSuchElementException.
        return item.variations.filter { it.isSelectedOrHidden }
            .map { variation ->
                var productId = variation.id
                // When mapIdRequired is false, the variation id is used as it stands, even if the
                // item already has basket product ids.
                if (mapIdRequired) {
                    productId = resolveBasketProductId(item, productId)
                }
                // An empty deal-group list gives a Product, and any deal group gives a Deal. In
                // both cases the wrapper and the inner basket model share the same resolved id and
                // the item's quantity.
                if (variation.dealGroups.isEmpty()) {
                    Product(
                        id = productId,
                        quantity = item.quantity,
                        name = item.name,
                        isComplex = item.isComplex,
                        basketProduct = BasketProduct(
                            productId,
                            item.quantity,
                            mapDisplayModifierGroups(variation.modifierGroups)
                        )
                    )
                } else {
                    Deal(
                        id = productId,
                        quantity = item.quantity,
                        name = item.name,
                        isComplex = item.isComplex,
                        basketDeal = BasketDeal(
                            productId,
                            item.quantity,
                            mapDisplayDealGroups(variation.dealGroups)
                        )
                    )
                }
            }.first()
    }

    /**
     * Returns one entry per selected favourite, in input order, using the favourite's own id
     * without basket-id resolution. An empty or fully unselected list gives an empty result, and
     * nested groups come from the reorder helpers.
     */
    fun map(favourites: List<DisplayFavouriteItem>): List<BasketChanges> {
        return favourites.filter { favourite -> favourite.isSelected }
            .map { favourite ->
                if (favourite.dealGroups.isEmpty()) {
                    Product(
                        id = favourite.id,
                        quantity = favourite.quantity,
                        name = favourite.name,
                        isComplex = favourite.isComplex,
                        basketProduct = BasketProduct(
                            favourite.id,
                            favourite.quantity,
                            mapReorderModifierGroups(favourite.modifierGroups)
                        )
                    )
                } else {
                    Deal(
                        id = favourite.id,
                        quantity = favourite.quantity,
                        name = favourite.name,
                        isComplex = favourite.isComplex,
                        basketDeal = BasketDeal(
                            favourite.id,
                            favourite.quantity,
                            mapReorderDealGroups(favourite.dealGroups)
                        )
                    )
                }
            }
    }
}
