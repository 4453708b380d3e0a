/*
 * Handles the continue-order action. It logs the click with the restaurant id, subtotal and item
 * count read from the shared state, then returns a snapshot of that state. The snapshot's
 * navigateToMenuScreen signal is set, so an observer can open the menu once.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.success
import javax.inject.Inject

class NavigateToMenuScreenUseCase @Inject constructor(
    private val activeBasketStateManager: ActiveBasketStateManager,
    private val activeBasketFinderEventLogger: ActiveBasketFinderEventLogger
) {
    /**
     * Reads the state three times, so all three fields come from the state as it is at this call.
     */
    private fun logContinueOrderClicked() {
        activeBasketFinderEventLogger.logActiveBasketFinderButtonContinueOrderClickedEvent(
            restaurantId = activeBasketStateManager.state.restaurant.restaurantId,
            basketSubtotal = activeBasketStateManager.state.subtotal,
            numberOfItemsInBasket = activeBasketStateManager.state.numberOfItems
        )
    }

    /**
     * Only navigateToMenuScreen is true, and the result is always success.
     */
    operator fun invoke(): Result<Unit, BasketFinderResult> {
        logContinueOrderClicked()
        return BasketFinderResult(
                activeBasketQuery = activeBasketStateManager.state.activeBasketQuery,
                restaurant = activeBasketStateManager.state.restaurant,
                numberOfItems = activeBasketStateManager.state.numberOfItems,
                basketSubtotal = activeBasketStateManager.state.subtotal,
                navigateToMenuScreen = SingleLiveEvent(true)
            ).success()
    }
}
