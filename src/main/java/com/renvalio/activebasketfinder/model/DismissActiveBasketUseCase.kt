/*
 * Handles dismissal of the active basket prompt. It logs an event that carries no basket details
 * and returns a snapshot of the shared state with every UI signal left false.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.success
import javax.inject.Inject

class DismissActiveBasketUseCase @Inject constructor(
    private val activeBasketStateManager: ActiveBasketStateManager,
    private val activeBasketFinderEventLogger: ActiveBasketFinderEventLogger
) {
    /**
     * Logging happens before the snapshot is built, and the result is always success.
     */
    operator fun invoke(): Result<Unit, BasketFinderResult> {
        activeBasketFinderEventLogger.logActiveBasketFinderDismissedEvent()
        return BasketFinderResult(
                activeBasketQuery = activeBasketStateManager.state.activeBasketQuery,
                restaurant = activeBasketStateManager.state.restaurant,
                numberOfItems = activeBasketStateManager.state.numberOfItems,
                basketSubtotal = activeBasketStateManager.state.subtotal
            ).success()
    }
}
