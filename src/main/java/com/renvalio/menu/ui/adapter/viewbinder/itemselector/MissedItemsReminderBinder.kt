package com.renvalio.menu.ui.adapter.viewbinder.itemselector

/**
 * Binds the reminder row shown under a complex item that still misses mandatory choices.
 */
class MissedItemsReminderBinder {

    fun bind(view: MissedItemsReminderView, clickListener: () -> Unit) {
        view.setClickListener(clickListener)
    }
}
