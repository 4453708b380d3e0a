/*
 * Implements the success view over an inflated layout. It finds its three widgets once, at
 * construction, and forwards text and click actions to them. Clicks go through a debounced
 * listener that calls the action supplied by the binder.
 */
package com.renvalio.giftcards.ui.fragment.success

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.renvalio.app.giftcards.R
import com.renvalio.utilities.ui.setDebouncedClickListener

internal class GiftCardsSuccessViewHolder(val view: View) : GiftCardsSuccessView {
    /**
     * Lookups run in the initializer, so the view passed in must already contain these ids when
     * the holder is created.
     */
    private val orderFoodButton: Button = view.findViewById(R.id.orderFood)
    private val redeemAnotherCardButton: Button = view.findViewById(R.id.redeemAnotherCard)
    private val amountText: TextView = view.findViewById(R.id.amount)

    override fun setupAmountText(text: String) {
        amountText.text = text
    }

    override fun setupOrderFoodButton(clickAction: () -> Unit) {
        orderFoodButton.setDebouncedClickListener { clickAction() }
    }

    override fun setupRedeemAnotherCardButton(clickAction: () -> Unit) {
        redeemAnotherCardButton.setDebouncedClickListener { clickAction() }
    }
}
