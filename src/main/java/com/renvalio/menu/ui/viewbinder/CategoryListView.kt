/*
 * Contract for the category screen: items, progress, toolbar title, optional description and two
 * offer messages.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DisplayItem

interface CategoryListView {

    fun setItems(displayItems: List<DisplayItem>)
    fun showProgress()
    fun setToolbarTitle(title: String)
    fun showDescription(description: String)
    fun hideDescription()
    fun showToolbarBogohpMessage()
    fun showToolbarBogofMessage()
}
