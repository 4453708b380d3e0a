/*
 * Create-account screen states: showing content or showing progress.
 */
package com.renvalio.authorization.ui.common

sealed class CreateAccountUiState {
    object ShowContent : CreateAccountUiState()
    object ShowProgress : CreateAccountUiState()
}
