/*
 * Holds one snapshot of the search results screen: the restaurants to display, selected cuisine
 * filters, sorting, name filter and search query, plus dish search flags and text. The dish search
 * fields default to off and empty, so callers set only what applies.
 */
package com.renvalio.serp.screen.viewmodel

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.event.SearchQuery
import com.renvalio.serp.screen.ui.event.SortingType

data class SerpResult(
    val displayRestaurants: List<DisplayRestaurant>,
    val selectedCuisineFilters: List<String>,
    val sortingType: SortingType,
    val serpUiState: SerpUiState,
    val filterByNameQuery: String,
    val searchQuery: SearchQuery? = null,
    val dishSearchActivated: Boolean = false,
    val dishSearchSuggestionsActivated: Boolean = false,
    val dishSearchQuery: String = "",
    val dishSearchUserInput: String = "",
) {
    /**
     * Exactly one of these three values is held per snapshot, chosen by whoever builds the result.
     */
    enum class SerpUiState {
        SHOW_ALL_REFINEMENT,
        SHOW_ALL_BUT_SORT_BY_DISTANCE,
        HIDE_ALL_REFINEMENT,
    }
}
