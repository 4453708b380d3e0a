package com.renvalio.menu.model

/**
 * Where a list of items is asked for: one category of the landing page, or the search.
 */
sealed class ViewItems {
    data class FromCategory(val displayCategory: DisplayCategory) : ViewItems()
    data class FromSearch(val restaurantId: String) : ViewItems()
}
