package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.mapper.mapNumberOfItems
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.model.DisplayBasketTray
import com.renvalio.menu.ui.event.BasketSync
import javax.inject.Inject

internal class DisplayBasketTrayMapper @Inject constructor() {

    /**
     * A null basket gives a hidden, zeroed tray. Otherwise the mini summary shows only while the
     * state is SyncStarted, and missing prompts default to 0.0 and false.
     */
    fun map(basketAndState: Pair<Basket?, BasketSync>): DisplayBasketTray {
        val (basket: Basket?, state: BasketSync) = basketAndState
        return if (basket == null) {
            DisplayBasketTray(
                showMiniSummary = false,
                numItems = 0,
                subTotal = 0.0,
                toSpend = 0.0,
                requiresOther = false
            )
        } else {
            DisplayBasketTray(
                showMiniSummary = state is BasketSync.SyncStarted,
                numItems = basket.basketSummary.mapNumberOfItems(),
                subTotal = basket.basketSummary.basketTotals.subTotal,
                toSpend = basket.basketSummary.prompts?.spendMore?.toSpend ?: 0.0,
                requiresOther = basket.basketSummary.prompts?.requiresOther ?: false
            )
        }
    }
}
