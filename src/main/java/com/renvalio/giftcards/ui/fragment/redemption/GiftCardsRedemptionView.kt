/*
 * Screen contract: the configure methods set up widgets and take the click and text callbacks, and
 * the rest show outcomes such as errors or validation.
 */
package com.renvalio.giftcards.ui.fragment.redemption

interface GiftCardsRedemptionView {
    fun configureWhyRedeemList()
    fun configureHelpGroup()
    fun configureAlertGroup()
    fun configureInfoRootAnimation()
    fun configureGoToHelpButton(clickAction: () -> Unit)
    fun configureVoucherEditText(textInputAction: (String) -> Unit)
    fun configureApplyButton(clickAction: (String) -> Unit)

    fun showIncorrectCodeError()
    fun resetInputText()
    fun onValidationResult(isValid: Boolean)
}
