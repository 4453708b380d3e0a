/*
 * Contract for a row showing one item variation: name and price with selected styling, a click
 * callback returning the item, selection, price, offline and error-prompt toggles.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector

interface VariationView {
    fun setName(name: String, selectedStyle: Boolean)
    fun setPrice(price: String, selectedStyle: Boolean)
    fun setClickListener(item: DisplayItemSelector, clickListener: (DisplayItemSelector) -> Unit)
    fun showSelection()
    fun hideSelection()
    fun hidePrice()
    fun setItemOffline()
    fun hideErrorPrompt()
    fun showErrorPrompt()
}
