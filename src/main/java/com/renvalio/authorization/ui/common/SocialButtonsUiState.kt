/*
 * Two singleton states that show or hide blocking loading for social buttons.
 */
package com.renvalio.authorization.ui.common

sealed class SocialButtonsUiState {
  object ShowBlockingLoading : SocialButtonsUiState()
  object HideBlockingLoading : SocialButtonsUiState()
}
