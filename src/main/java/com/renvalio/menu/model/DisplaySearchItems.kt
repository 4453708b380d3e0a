/*
 * Search state for display: no query, search in progress, or results wrapping display items.
 */
package com.renvalio.menu.model

sealed class DisplaySearchItems {

    object NoSearchQuery : DisplaySearchItems()
    object SearchProgress : DisplaySearchItems()

    data class SearchResults(val displayItems: DisplayItems) : DisplaySearchItems()
}
