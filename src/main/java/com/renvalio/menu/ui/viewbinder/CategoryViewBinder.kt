/*
 * Binds a category screen in two steps: header data first, then the category's items filtered by
 * id.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DisplayItem

open class CategoryViewBinder(private val view: CategoryListView) {

    fun bind(title: String, description: String, offerBogof: Boolean, offerBogohp: Boolean) {
        view.showProgress()
        view.setToolbarTitle(title)

        // An empty description hides the description rather than showing blank text.
        if (description.isEmpty()) {
            view.hideDescription()
        } else {
            view.showDescription(description)
        }

        // Both offer messages can be shown together; a false flag hides neither.
        if (offerBogohp) {
            view.showToolbarBogohpMessage()
        }

        if (offerBogof) {
            view.showToolbarBogofMessage()
        }
    }

    /**
     * Keeps the order of displayItems rather than itemIds. Duplicate ids add nothing, and items
     * whose id is not listed are dropped.
     */
    fun bind(displayItems: List<DisplayItem>, itemIds: List<String>) {
        view.setItems(displayItems.filter { itemIds.contains(it.id) })
    }
}
