/*
 * Sealed set of redemption inputs: raw text to validate, or a code to apply.
 */
package com.renvalio.giftcards.ui.common

sealed class RedemptionAction {
    data class ValidateUserInput(val text: String) : RedemptionAction()
    data class ApplyCode(val code: String) : RedemptionAction()
}
