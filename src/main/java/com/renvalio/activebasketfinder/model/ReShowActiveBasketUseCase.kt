/*
 * Builds a successful BasketFinderResult from the values already cached in
 * ActiveBasketStateManager, without calling the repository or logging analytics.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.success
import javax.inject.Inject

internal class ReShowActiveBasketUseCase @Inject constructor(
    private val stateManager: ActiveBasketStateManager
) {
    /**
     * This always succeeds. The arguments are positional, so their order must match the
     * BasketFinderResult constructor.
     */
    operator fun invoke(): Result<Unit, BasketFinderResult> =
        BasketFinderResult(
                stateManager.state.activeBasketQuery,
                stateManager.state.restaurant,
                stateManager.state.numberOfItems,
                stateManager.state.subtotal
            ).success()
}
