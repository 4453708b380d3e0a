package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector

/**
 * Binds the "remove from order" row, shown only while editing an item from the basket.
 */
class RemoveItemBinder {

    fun bind(data: DisplayItemSelector.RemoveItem, view: RemoveItemView, clickListener: () -> Unit) {
        if (data.isEditing) {
            view.showRemoveItem()
            view.setClickListener(clickListener)
        } else {
            view.hideRemoveItem()
        }
    }
}
