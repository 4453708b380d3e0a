/*
 * Returns the cached basket as a result when the finder is viewed. If the basket has items, it
 * logs the visible event at once. Otherwise it defers that log through logVisibleEventOnUpdate.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.success
import javax.inject.Inject

internal class ViewActiveBasketUseCase @Inject constructor(
    private val stateManager: ActiveBasketStateManager,
    private val eventLogger: ActiveBasketFinderEventLogger
) {
    private fun logVisibleEvent() {
        eventLogger.logActiveBasketFinderVisibleEvent(
            stateManager.state.restaurant.restaurantId,
            stateManager.state.subtotal,
            stateManager.state.numberOfItems
        )
    }

    operator fun invoke(): Result<Unit, BasketFinderResult> {
        // With 0 items, nothing is logged yet. The flag makes the next successful update that has
        // items log the event instead.
        if (stateManager.state.numberOfItems > 0) {
            logVisibleEvent()
        } else {
            stateManager.logVisibleEventOnUpdate = true
        }

        return BasketFinderResult(
                stateManager.state.activeBasketQuery,
                stateManager.state.restaurant,
                stateManager.state.numberOfItems,
                stateManager.state.subtotal
            ).success()
    }
}
