/*
 * Holds the two display states a guest screen switches between: progress or content.
 */
package com.renvalio.authorization.ui.guest.fragment.model

sealed class UiState {
    object ShowProgress : UiState()
    object ShowContent : UiState()
}
