/*
 * Login screen states, switching between showing content and progress.
 */
package com.renvalio.authorization.ui.common

sealed class LoginUiState {
    object ShowContent : LoginUiState()
    object ShowProgress : LoginUiState()
}
