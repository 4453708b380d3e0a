/*
 * Screen state: either loading, or content that holds the country list to show.
 */
package com.renvalio.countryswitcher.ui.model

sealed class UiState {
    object Loading : UiState()
    data class Content(val countryList: List<DisplayCountry>) : UiState()
}
