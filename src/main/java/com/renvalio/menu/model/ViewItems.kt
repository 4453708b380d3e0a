package com.renvalio.menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a list of items is asked for: one category of the landing page, or the search.
 */
sealed class ViewItems : Parcelable {
    @Parcelize
    data class FromCategory(val displayCategory: DisplayCategory) : ViewItems()
    @Parcelize
    data class FromSearch(val restaurantId: String) : ViewItems()
}
