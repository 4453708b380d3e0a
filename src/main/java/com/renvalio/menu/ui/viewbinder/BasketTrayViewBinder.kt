/*
 * Renders the basket tray from a DisplayBasketTray. bind first decides whether the owner view
 * shows the tray at all, then draws either a loading layout or a loaded layout on the tray view.
 * The loaded layout formats money through MoneyFormatter and status text through
 * IncompleteStatusFormatter, and reads string resources from the Context. Calls only push state to
 * the two views; the binder keeps no state between binds.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayBasketTray
import com.renvalio.utilities.formatting.MoneyFormatter

class BasketTrayViewBinder(
    private val basketTrayView: BasketTrayView,
    private val ownerView: BasketTrayOwnerView,
    private val moneyFormatter: MoneyFormatter,
    private val statusFormatter: IncompleteStatusFormatter,
    private val context: Context
) {

    /**
     * Complete needs an outstanding amount of exactly 0.0 and no meal item still required.
     */
    private fun isComplete(displayBasketTray: DisplayBasketTray): Boolean {
        val outstandingAmount = displayBasketTray.outstandingAmount
        return outstandingAmount == 0.0 && displayBasketTray.requiresMealItem == false
    }

    /**
     * Any positive outstanding amount counts as incomplete, whether or not a meal item is also
     * required.
     */
    private fun isIncomplete(displayBasketTray: DisplayBasketTray): Boolean {
        return displayBasketTray.outstandingAmount > 0.0
    }

    /**
     * The status branches are tried in order. With 5.00 outstanding and a meal item required, the
     * amount message wins. With 0.0 outstanding and a meal item required, the meal-item message is
     * shown. With a negative outstanding amount and no meal item required, no status or UI-state
     * call is made.
     */
    private fun renderLoadedBasketTray(displayBasketTray: DisplayBasketTray) {
        basketTrayView.hideLoadingStatus()
        basketTrayView.showTotalAmount(moneyFormatter.formatMoney(displayBasketTray.totalAmount, true))
        basketTrayView.showQuantity(displayBasketTray.numberOfItems)
        if (isComplete(displayBasketTray)) {
            basketTrayView.showCompleteStatus(context.resources.getString(R.string.basket_tray_complete_status))
            basketTrayView.showUiStateComplete()
        } else if (isIncomplete(displayBasketTray)) {
            basketTrayView.showIncompleteStatus(
                statusFormatter.format(moneyFormatter, context, displayBasketTray.outstandingAmount)
            )
            basketTrayView.showUiStateIncomplete()
        } else if (displayBasketTray.requiresMealItem) {
            basketTrayView.showIncompleteStatus(statusFormatter.format(context))
            basketTrayView.showUiStateIncomplete()
        }
    }

    /**
     * Hides the status, total and quantity while loading. The loading state is chosen only from
     * whether the outstanding amount is exactly 0.0, and requiresMealItem is not consulted.
     */
    private fun renderLoadingBasketTray(displayBasketTray: DisplayBasketTray) {
        basketTrayView.hideStatus()
        basketTrayView.hideTotalAmount()
        basketTrayView.hideQuantity()
        basketTrayView.showLoadingStatus()
        if (displayBasketTray.outstandingAmount == 0.0) {
            basketTrayView.showUiStateLoadingComplete()
        } else {
            basketTrayView.showUiStateLoadingIncomplete()
        }
    }

    fun bind(displayBasketTray: DisplayBasketTray) {
        // An empty tray is hidden and nothing inside it is rendered, so the tray's contents keep
        // whatever they last showed.
        if (displayBasketTray.numberOfItems == 0) {
            ownerView.hideBasketTray()
        } else {
            ownerView.showBasketTray()

            if (displayBasketTray.isLoading) {
                renderLoadingBasketTray(displayBasketTray)
            } else {
                renderLoadedBasketTray(displayBasketTray)
            }
        }
    }
}
