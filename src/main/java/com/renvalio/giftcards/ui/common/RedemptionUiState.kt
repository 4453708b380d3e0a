/*
 * Sealed redemption results: a validity flag, or one shared error singleton.
 */
package com.renvalio.giftcards.ui.common

sealed class RedemptionUiState {
    data class ValidationResult(val isValid: Boolean) : RedemptionUiState()
    object ApplyingResultError : RedemptionUiState()
}
