/*
 * Declares showing and hiding of a remove control and its parameterless click callback.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

interface RemoveItemView {

    fun showRemoveItem()

    fun hideRemoveItem()

    fun setClickListener(clickListener: () -> Unit)
}
