/*
 * Declares the row operations ModifierSingleBinder drives: name styling, selection marker, price
 * text and style, offline marking, click listener and error prompt.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector

interface ModifierSingleView {
    fun setName(name: String, selectedStyle: Boolean)
    fun hideSelection()
    fun showSelection()
    fun hidePrice()
    fun showSelectedPrice()
    fun showUnselectedPrice()
    fun setPositivePrice(price: String)
    fun setNegativePrice(price: String)
    fun setItemOffline()
    fun setClickListener(item: DisplayItemSelector, clickListener: (DisplayItemSelector) -> Unit)
    fun showErrorPrompt()
    fun hideErrorPrompt()
}
