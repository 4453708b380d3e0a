/*
 * Handles the user's answer to a free item offer, given as a MenuFreeItemUiEvent inside a
 * DataFromMenuViewModel snapshot. Both answers first set the shared free item state to Redeemed.
 * Accepting maps the free items to basket changes, passes them to the view model's
 * addItemsToBasket callback and tracks a success event. Declining saves the decline state against
 * the current basket id, when there is one, and tracks the decline.
 */
package com.renvalio.menu.freeitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.analytics.FreeItemTracker
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.freeitem.mapper.FreeItemToBasketChangesMapper
import com.renvalio.menu.freeitem.resolver.SaveFreeItemStateAndBasketId
import com.renvalio.menu.model.MenuFreeItemUiEvent
import com.renvalio.menu.model.MenuFreeItemUiState
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject

internal class AddFreeItemsToBasketDelegate @Inject constructor(
    private val mapFreeItemToBasketChanges: FreeItemToBasketChangesMapper,
    private val saveFreeItemStateAndBasketId: SaveFreeItemStateAndBasketId,
    private val freeItemTracker: FreeItemTracker,
) {
    operator fun invoke(viewModelData: DataFromMenuViewModel){
        when (val menuFreeItemUiEvent = viewModelData.menuFreeItemUiEvent){
            is MenuFreeItemUiEvent.AddFreeItemsToBasket -> {
                viewModelData.menuFreeItemUiStateData.value = SingleLiveEvent(MenuFreeItemUiState.Redeemed)
                val basketChanges = mapFreeItemToBasketChanges(
                    (viewModelData.menuFreeItemUiEvent as MenuFreeItemUiEvent.AddFreeItemsToBasket).freeItems
                )

                // Only additions are sent: the delete and increase lists are empty, and the origin
                // is recorded as Other.
                viewModelData.addItemsToBasket(
                    basketChanges,
                    emptyList(),
                    emptyList(),
                    BasketActionOriginTracking.Other
                )
                // Tracking reads the latest menu and basket emission. If the mediator has not
                // emitted yet, the success event is skipped, although the basket update above was
                // still requested. Destructuring takes only the first two parts of the Triple, and
                // the basket may be null.
                viewModelData.displayBasketMediator.value?.let { (menu, basket) ->
                    freeItemTracker.trackFreeItemEvent(
                        viewModelData.menuFreeItemUiEvent.freeItems,
                        menu.menuVersion, basket, "success"
                    )
                }
            }
            is MenuFreeItemUiEvent.Declined -> {
                viewModelData.menuFreeItemUiStateData.value = SingleLiveEvent(MenuFreeItemUiState.Redeemed)
                val basketId =
                    viewModelData.displayBasketMediator.value?.second?.basketId
                // With no basket id (no emission yet, or a null basket), the decline is not saved,
                // but it is still tracked below.
                if(basketId != null) {
                    saveFreeItemStateAndBasketId(basketId, menuFreeItemUiEvent.state)
                }
                freeItemTracker.trackFreeItemDeclined()
            }
        }

    }

    /**
     * Holds the view model state and the basket callback passed in on each call; the delegate
     * keeps no state between calls.
     */
    data class DataFromMenuViewModel(
        val displayBasketMediator: LiveData<Triple<DomainMenu, Basket?, List<DomainItem>>>,
        val menuFreeItemUiStateData: MediatorLiveData<SingleLiveEvent<MenuFreeItemUiState>>,
        val menuFreeItemUiEvent: MenuFreeItemUiEvent,
        val addItemsToBasket: (
            addedItems: List<BasketChanges>,
            itemsToDelete: List<String>,
            itemsToIncrease: List<String>,
            basketActionOriginTracking: BasketActionOriginTracking,
        ) -> Unit
    )
}
