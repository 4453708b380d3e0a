/*
 * Clears the active basket. It logs the clear-order click, then asks the repository to remove
 * every product and deal entry held in the shared state, then returns a basket snapshot with no UI
 * signal set. These steps run in order inside one suspend call.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ClearActiveBasketUseCase @Inject internal constructor(
    private val basketRepository: BasketRepository,
    private val activeBasketStateManager: ActiveBasketStateManager,
    private val activeBasketFinderEventLogger: ActiveBasketFinderEventLogger,
) {
    /**
     * The event takes restaurant id, subtotal and item count from state read before the repository
     * call.
     */
    private fun logClearOrderClicked() {
        activeBasketFinderEventLogger.logActiveBasketFinderButtonClearOrderClickedEvent(
            restaurantId = activeBasketStateManager.state.restaurant.restaurantId,
            basketSubtotal = activeBasketStateManager.state.subtotal,
            numberOfItemsInBasket = activeBasketStateManager.state.numberOfItems
        )
    }

    private suspend fun removeItemsFromBasket() {
        // Each deal or product holds a list of basket ids, and flatten joins them: entries with
        // [a, b] and [c] give [a, b, c].
        val dealIds = activeBasketStateManager.state.deals.map { it.basketProductIds }.flatten()
        val productIds = activeBasketStateManager.state.products.map { it.basketProductIds }.flatten()
        basketRepository.removeItem(productsToRemove = productIds, dealsToRemove = dealIds)
    }

    /**
     * The result is always success and leaves all three signals false. Any exception thrown by
     * removeItem is not caught here, so invoke then returns nothing.
     */
    suspend operator fun invoke(): Result<Unit, BasketFinderResult> {
        logClearOrderClicked()
        removeItemsFromBasket()
        return BasketFinderResult(
                activeBasketQuery = activeBasketStateManager.state.activeBasketQuery,
                restaurant = activeBasketStateManager.state.restaurant,
                numberOfItems = activeBasketStateManager.state.numberOfItems,
                basketSubtotal = activeBasketStateManager.state.subtotal
            ).success()
    }
}
