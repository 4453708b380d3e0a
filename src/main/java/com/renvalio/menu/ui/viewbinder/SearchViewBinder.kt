/*
 * Updates the search list view for each search state. No query clears the list, and progress shows
 * the progress view. Results show the items, the no-results message or the offline handling.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DisplaySearchItems

open class SearchViewBinder(private val view: SearchListView) {

    fun bind(displaySearchItems: DisplaySearchItems) {
        // Clearing the no-results message first means only the empty-results branch leaves it
        // visible.
        view.hideNoSearchResults()

        when (displaySearchItems) {
            is DisplaySearchItems.NoSearchQuery -> view.setItems(listOf())
            is DisplaySearchItems.SearchProgress -> view.showProgress()
            is DisplaySearchItems.SearchResults -> {
                view.apply {
                    // Offline is checked before emptiness, so an offline result with no items goes
                    // to handleTempOffline.
                    when {
                        displaySearchItems.displayItems.isTemporaryOffline -> handleTempOffline()
                        displaySearchItems.displayItems.items.isEmpty() -> showNoSearchResults()
                        else -> setItems(displaySearchItems.displayItems.items)
                    }
                }
            }
        }
    }
}
