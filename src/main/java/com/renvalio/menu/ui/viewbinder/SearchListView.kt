package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DisplayItem

/**
 * The menu search results, driven by SearchViewBinder.
 */
interface SearchListView {
    fun setItems(displayItems: List<DisplayItem>)
    fun showProgress()
    fun showNoSearchResults()
    fun hideNoSearchResults()
    fun handleTempOffline()
}
