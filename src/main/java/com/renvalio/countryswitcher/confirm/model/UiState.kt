/*
 * Whether the confirm screen shows its loading state or its content.
 */
package com.renvalio.countryswitcher.confirm.model

sealed class UiState {

    object Loading : UiState()

    object Content : UiState()
}
