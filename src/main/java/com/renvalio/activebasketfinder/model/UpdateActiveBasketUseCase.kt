/*
 * Turns an UpdateActiveBasketFinderEvent into the result shown by the active basket finder. It
 * also logs a deferred visible event and flags when a basket has just been cleared. It consumes
 * the logVisibleEventOnUpdate flag in ActiveBasketStateManager, so a flag that has been set leads
 * to at most one log.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger
import com.renvalio.activebasketfinder.ui.event.ClearActiveBasketEvent
import com.renvalio.activebasketfinder.ui.event.UpdateActiveBasketFinderEvent
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject

internal class UpdateActiveBasketUseCase @Inject constructor(
    private val stateManager: ActiveBasketStateManager,
    private val eventLogger: ActiveBasketFinderEventLogger
) {
    private fun logVisibleEvent(basketResult: BasketFinderResult) {
        eventLogger.logActiveBasketFinderVisibleEvent(
            basketResult.restaurant.restaurantId,
            basketResult.basketSubtotal,
            basketResult.numberOfItems
        )
    }

    /**
     * Logs only when the basket has items and an earlier view deferred logging. For example, 3
     * items with the flag true logs, while 0 items does not.
     */
    private fun shouldLogVisibleEvent(basketResult: BasketFinderResult) =
        basketResult.numberOfItems > 0 && stateManager.logVisibleEventOnUpdate

    /**
     * True only when this update follows a ClearActiveBasketEvent and the basket now holds zero
     * items.
     */
    private fun isClearedBasket(
        event: UpdateActiveBasketFinderEvent,
        basketFinderResult: BasketFinderResult
    ): Boolean =
        event.previousEvent is ClearActiveBasketEvent &&
                basketFinderResult.numberOfItems == 0

    operator fun invoke(event: UpdateActiveBasketFinderEvent): Result<Unit, BasketFinderResult> {
        // An error result becomes Unit.error() without logging or resetting the flag.
        return when (val basketResult = event.basketResult) {
            is Result.Error -> Unit.error()
            is Result.Success -> {
                val domainBasketResult = basketResult.value

                if (shouldLogVisibleEvent(domainBasketResult)) {
                    logVisibleEvent(domainBasketResult)
                }

                // The flag is reset on every successful update, even when nothing was logged, so
                // an update with an empty basket also drops the deferred log.
                stateManager.logVisibleEventOnUpdate = false

                domainBasketResult.copy(
                        showBasketClearedInfo = SingleLiveEvent(
                            isClearedBasket(
                                event,
                                domainBasketResult
                            )
                        )
                    ).success()
            }
        }
    }
}
