/*
 * Loads the user's current basket to decide whether the search results page shows an active-basket
 * indicator, clears that basket on request, and logs analytics events for each interaction. Every
 * function reads or writes the shared state held by BasketIndicatorManager. The indicator is shown
 * only when the basket has items and its restaurant is among the initial search results; otherwise
 * the manager is put in its error state. Clearing depends on call order: item ids are read from
 * state before it is emptied, and the subtotal and count are still present when the clear event is
 * logged.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.renvalio.serp.basketindicator.model

import arrow.core.Either
import com.renvalio.basketapi.network.mapper.mapNumberOfItems
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.serp.screen.model.Model.SerpEventLogger
import com.renvalio.serp.screen.model.models.data.Restaurant

private suspend fun removeBasketItems(basketRepository: BasketRepository, basketIndicatorManager: BasketIndicatorManager) {
    // Ids are gathered from the current state before the removal call, because
    // clearBasketProductsAndDeals on the next line empties those lists.
    val dealIds = basketIndicatorManager.state.deals.flatMap { it.basketProductIds }
    val menuItemIds = basketIndicatorManager.state.products.flatMap { it.basketProductIds }

    // Menu item ids are passed first and deal ids second.
    basketRepository.removeItem(menuItemIds, dealIds)
    basketIndicatorManager.clearBasketProductsAndDeals()
}

private fun logClearOrderClicked(basketIndicatorManager: BasketIndicatorManager, serpEventLogger: SerpEventLogger) {
    // The restaurant id falls back to 0 when no restaurant is held in state; the same fallback is
    // used by the other loggers here.
    serpEventLogger.logActiveBasketFinderButtonClearOrderClickedEvent(
        basketIndicatorManager.state.restaurant?.id ?: 0,
        basketIndicatorManager.state.subtotal,
        basketIndicatorManager.state.numberOfItems
    )
}

private fun updateBasketIndicator(
    basket: Basket,
    restaurant: Restaurant,
    numberOfItems: Int,
    basketIndicatorManager: BasketIndicatorManager,
    serpEventLogger: SerpEventLogger
) {
    // Replaces the whole indicator state at once with products, deals and subtotal taken from the
    // basket summary and the already computed item count.
    basketIndicatorManager.setBasketIndicatorState(
        BasketIndicatorManager.BasketIndicatorState(
            products = basket.basketSummary.products,
            deals = basket.basketSummary.deals,
            restaurant = restaurant,
            subtotal = basket.basketSummary.basketTotals.subTotal,
            numberOfItems = numberOfItems
        )
    )

    serpEventLogger.logActiveBasketFinderVisibleEvent(
        restaurant.id,
        basket.basketSummary.basketTotals.subTotal,
        numberOfItems
    )
}

suspend fun setCurrentBasketData(
    restaurantsInitialSearch: List<Restaurant>,
    basketRepository: BasketRepository,
    basketIndicatorManager: BasketIndicatorManager,
    serpEventLogger: SerpEventLogger
) {
    // A failed fetch (Left) and a basket that cannot be shown both end in the same error state.
    when (val basketEither = basketRepository.getBasket()) {
        is Either.Right -> {
            val basket = basketEither.b

            val numberOfItems = basket.basketSummary.mapNumberOfItems()
            // For example, a basket for restaurant 42 gets the error state when no restaurant in
            // restaurantsInitialSearch has id 42, even if it has items.
            val basketRestaurant = restaurantsInitialSearch.firstOrNull { it.id == basket.restaurantId }
            if (numberOfItems > 0 && basketRestaurant != null) {
                updateBasketIndicator(basket, basketRestaurant, numberOfItems, basketIndicatorManager, serpEventLogger)
            } else {
                basketIndicatorManager.setBasketIndicatorErrorState()
            }
        }
        is Either.Left -> basketIndicatorManager.setBasketIndicatorErrorState()
    }
}

suspend fun clearCurrentBasket(
    basketRepository: BasketRepository,
    basketIndicatorManager: BasketIndicatorManager,
    serpEventLogger: SerpEventLogger
) {
    removeBasketItems(basketRepository, basketIndicatorManager)
    logClearOrderClicked(basketIndicatorManager, serpEventLogger)
    // Runs after the log call, so the clear-order event still reports the subtotal and item count
    // from before the basket was cleared.
    basketIndicatorManager.clearBasketSubtotalAndNumberOfItems()
}

fun logGoToRestaurantWithCurrentlyActiveBasket(
    basketIndicatorManager: BasketIndicatorManager,
    serpEventLogger: SerpEventLogger
) {
    serpEventLogger.logActiveBasketFinderButtonContinueOrderClickedEvent(
        basketIndicatorManager.state.restaurant?.id ?: 0,
        basketIndicatorManager.state.subtotal,
        basketIndicatorManager.state.numberOfItems
    )
}

fun logDismissBasketBottomSheet(serpEventLogger: SerpEventLogger) {
    serpEventLogger.logActiveBasketFinderDismissedEvent()
}

fun setBasketBottomSheetAsOpen(
    basketIndicatorManager: BasketIndicatorManager,
    serpEventLogger: SerpEventLogger
) {
    // Opens the sheet first; the logged values come from the state already held, not from a new
    // basket fetch.
    basketIndicatorManager.setBasketBottomSheetAsOpen()
    serpEventLogger.logActiveBasketFinderClickedEvent(
        basketIndicatorManager.state.restaurant?.id ?: 0,
        basketIndicatorManager.state.subtotal,
        basketIndicatorManager.state.numberOfItems
    )
}
