package com.renvalio.menu.ui.adapter.viewbinder.itemselector

/**
 * The screen holding the item selector's buttons; it switches to edit mode when a complex item in
 * the basket is opened.
 */
interface ButtonsOwnerView {
    fun setEditMode()
}
