/*
 * Builds the small basket tray state from a possibly absent basket and the current sync event. A
 * missing basket gives a fully zeroed tray, and otherwise the tray reads item count, subtotal,
 * spend-more amount and the meal-item flag from the basket summary.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.mapper.mapNumberOfItems
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.model.DisplayBasketTray
import com.renvalio.menu.ui.event.BasketSync
import javax.inject.Inject

internal class DisplayBasketTrayMapper @Inject constructor() {

    fun map(basketAndState: Pair<Basket?, BasketSync>): DisplayBasketTray {
        val (basket: Basket?, state: BasketSync) = basketAndState
        // With no basket, the tray is never shown as loading, even when a sync has started.
        return if (basket == null) {
            DisplayBasketTray(
                isLoading = false,
                numberOfItems = 0,
                totalAmount = 0.0,
                outstandingAmount = 0.0,
                requiresMealItem = false
            )
        } else {
            // The tray shows loading only while the sync event is SyncStarted, and its amount is
            // the subtotal rather than the total.
            DisplayBasketTray(
                isLoading = state is BasketSync.SyncStarted,
                numberOfItems = basket.basketSummary.mapNumberOfItems(),
                totalAmount = basket.basketSummary.basketTotals.subTotal,
                outstandingAmount = basket.basketSummary.prompts?.spendMore?.toSpend ?: 0.0,
                requiresMealItem = basket.basketSummary.prompts?.requiresOther ?: false
            )
        }
    }
}
