/*
 * Decides whether to offer a free item and keeps the shared free item UI state from staying null.
 * When the feature flag is on, it subscribes the state mediator to the menu and basket stream.
 * Each emission launches a coroutine that resolves a free item from the items and basket. It
 * offers that item only if it has discounted entries, the basket has an id and the offer was not
 * declined for that basket. An offer sets the state, sends a navigation event to the free item
 * screen and tracks an impression.
 */
package com.renvalio.menu.freeitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.analytics.FreeItemTracker
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.featureflags.MenuFreeItemFeature
import com.renvalio.menu.freeitem.mapper.DomainItemToFreeItemMapper
import com.renvalio.menu.freeitem.resolver.FreeDomainItemResolver
import com.renvalio.menu.freeitem.resolver.WasFreeItemDeclinedForLastBasket
import com.renvalio.menu.model.MenuFreeItemUiState
import com.renvalio.menu.ui.event.GoToFreeItemScreenEvent
import com.renvalio.menu.ui.event.NavigationEvent
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SetupFreeItemDataUpdateDelegate @Inject constructor(
    private val freeItemFeature: MenuFreeItemFeature,
    private val domainItemToFreeItemMapper: DomainItemToFreeItemMapper,
    private val resolveFreeDomainItem: FreeDomainItemResolver,
    private val wasFreeItemDeclinedForLastBasket: WasFreeItemDeclinedForLastBasket,
    private val freeItemTracker: FreeItemTracker,
) {
    operator fun invoke(viewModelData: DataFromMenuViewModel) {
        // The flag is read only when this runs, so turning it on or off later does not add or
        // remove the subscription.
        val freeItemFeatureEnabled = freeItemFeature.isFeatureEnabled()
        when {
            freeItemFeatureEnabled -> {
                // MediatorLiveData rejects adding the same source again with a different observer.
                // Each call creates a new lambda, so calling this twice with the same mediator and
                // source throws. Emissions arrive only while the mediator has active observers.
                viewModelData.menuFreeItemUiStateData.addSource(
                    viewModelData.displayBasketMediator
                ) { menuAndBasket: Triple<DomainMenu, Basket?, List<DomainItem>>? ->
                    viewModelData.coroutineScope.launch {
                        // A null emission skips the offer but still reaches the Empty fallback
                        // below.
                        if (menuAndBasket != null){
                            val (menu, basket, items) = menuAndBasket
                            val basketId = basket?.basketId
                            val freeDomainItem = resolveFreeDomainItem(items, basket)
                            // All three checks must hold. A null basket gives a null id, so no
                            // offer is made. The decline lookup is skipped when an earlier check
                            // fails.
                            if (freeDomainItem?.domainItemAndItemDiscountsList?.isNotEmpty() == true &&
                                basketId != null &&
                                !wasFreeItemDeclinedForLastBasket(basketId)) {
                                val uiItem =
                                    domainItemToFreeItemMapper(freeDomainItem, menu.restaurantId)
                                viewModelData.menuFreeItemUiStateData.value = SingleLiveEvent(uiItem)
                                viewModelData.navigationEvent.value =
                                    SingleLiveEvent(GoToFreeItemScreenEvent(uiItem))
                                freeItemTracker.trackFreeItemEvent(
                                    uiItem.domainFreeItem.freeItems,
                                    menu.menuVersion, basket, "impression"
                                )
                            }
                        }
                        // This runs after every emission, whether or not an offer was made, but
                        // fills Empty only while the state was never set. A Redeemed or offered
                        // state is not overwritten. Example: the first emission has a null basket,
                        // so no offer is made and the state becomes Empty; later emissions with no
                        // offer leave it as Empty.
                        if (viewModelData.menuFreeItemUiStateData.value == null) {
                            viewModelData.menuFreeItemUiStateData.value =
                                SingleLiveEvent(MenuFreeItemUiState.Empty)
                        }
                    }
                }
            }
            // With the feature off, no subscription is made and the state only gets Empty when it
            // has no value yet.
            !freeItemFeatureEnabled && viewModelData.menuFreeItemUiStateData.value == null -> {
                viewModelData.menuFreeItemUiStateData.value = SingleLiveEvent(MenuFreeItemUiState.Empty)
            }
        }
    }

    /**
     * Holds the view model's scope and the live data this delegate reads and writes; the observer
     * keeps references to them after this call returns.
     */
    data class DataFromMenuViewModel(
        val coroutineScope: CoroutineScope,
        val displayBasketMediator: LiveData<Triple<DomainMenu, Basket?, List<DomainItem>>>,
        val menuFreeItemUiStateData: MediatorLiveData<SingleLiveEvent<MenuFreeItemUiState>>,
        val navigationEvent: MutableLiveData<SingleLiveEvent<NavigationEvent>>,
    )
}
