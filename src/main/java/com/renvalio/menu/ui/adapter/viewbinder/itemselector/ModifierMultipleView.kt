/*
 * Declares the row operations ModifierMultipleBinder drives: name styling, quantity, delete
 * button, price text and style, offline marking and error prompt. The listener setters take the
 * item that is handed back to each callback.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector

interface ModifierMultipleView {
    fun setName(name: String, selectedStyle: Boolean)
    fun hideQuantity()
    fun showQuantity(quantity: Int)
    fun showDeleteButton(contentDescription: String)
    fun hideDeleteButton()
    fun hidePrice()
    fun showSelectedPrice()
    fun showUnselectedPrice()
    fun setPositivePrice(price: String)
    fun setNegativePrice(price: String)
    fun setItemOffline()
    fun setClickListener(item: DisplayItemSelector, clickListener: (DisplayItemSelector) -> Unit)
    fun setDeleteClickListener(item: DisplayItemSelector, deleteClickListener: (DisplayItemSelector) -> Unit)
    fun showErrorPrompt()
    fun hideErrorPrompt()
}
