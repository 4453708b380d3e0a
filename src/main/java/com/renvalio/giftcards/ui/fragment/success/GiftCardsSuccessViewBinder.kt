/*
 * Pushes one success argument onto the view by wiring both buttons to the callback and showing the
 * formatted amount.
 */
package com.renvalio.giftcards.ui.fragment.success

import com.renvalio.giftcards.ui.common.SuccessFragmentArgument
import com.renvalio.utilities.formatting.MoneyFormatter

internal class GiftCardsSuccessViewBinder(
    val view: GiftCardsSuccessView,
    private val callback: Callback,
    private val moneyFormatter: MoneyFormatter
) {
    fun bind(arg: SuccessFragmentArgument) {
        view.setupOrderFoodButton(callback::onOrderFoodClick)
        view.setupRedeemAnotherCardButton(callback::onRedeemAnotherCardClick)
        // The amount is divided by 100.0 before formatting, so an amount of 2550 is formatted as
        // 25.5.
        view.setupAmountText(moneyFormatter.formatMoney(arg.amount / 100.0))
    }

    interface Callback {
        fun onOrderFoodClick()
        fun onRedeemAnotherCardClick()
    }
}
