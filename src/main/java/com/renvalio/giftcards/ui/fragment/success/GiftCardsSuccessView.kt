/*
 * Lets the binder set the amount text and both button actions without touching widgets directly.
 */
package com.renvalio.giftcards.ui.fragment.success

interface GiftCardsSuccessView {
    fun setupOrderFoodButton(clickAction: () -> Unit)
    fun setupRedeemAnotherCardButton(clickAction: () -> Unit)
    fun setupAmountText(text: String)
}
