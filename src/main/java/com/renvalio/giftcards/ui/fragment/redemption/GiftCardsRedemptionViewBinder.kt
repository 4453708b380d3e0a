/*
 * Connects a GiftCardsRedemptionView to a Callback. bind configures each widget and routes clicks
 * and typed text to the callback, while the other methods pass outcomes to the view.
 */
package com.renvalio.giftcards.ui.fragment.redemption

import com.renvalio.giftcards.ui.common.RedemptionFragmentArgument

internal class GiftCardsRedemptionViewBinder(
    private val view: GiftCardsRedemptionView,
    private val callback: Callback
) {
    internal interface Callback {
        fun onGoToHelpCentreButtonClick()
        fun onUserInput(text: String)
        fun onApplyButtonClick(code: String)

    }

    fun bind() {
        view.configureWhyRedeemList()
        view.configureHelpGroup()
        view.configureAlertGroup()
        view.configureInfoRootAnimation()
        view.configureGoToHelpButton { callback.onGoToHelpCentreButtonClick() }
        view.configureVoucherEditText { callback.onUserInput(it) }
        view.configureApplyButton { callback.onApplyButtonClick(it) }
    }

    fun errorMessage() {
        view.showIncorrectCodeError()
    }

    fun onValidationResult(isValid: Boolean) {
        view.onValidationResult(isValid = isValid)
    }

    /**
     * Clears the input only when arg.fromSuccess is true; otherwise the typed text is left as it
     * is.
     */
    fun resetInputText(arg: RedemptionFragmentArgument) {
        if (arg.fromSuccess) view.resetInputText()
    }
}
