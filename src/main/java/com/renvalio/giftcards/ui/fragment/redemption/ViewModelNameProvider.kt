/*
 * Returns a fixed view model name; the view model delegates its invoke to it.
 */
package com.renvalio.giftcards.ui.fragment.redemption

internal object ViewModelNameProvider :
    () -> String {
    override fun invoke(): String {
        return "GiftCardsRedemptionFragmentViewModel"
    }
}
