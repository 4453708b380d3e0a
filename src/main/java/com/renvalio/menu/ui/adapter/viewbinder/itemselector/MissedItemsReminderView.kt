/*
 * View contract for the reminder row, which needs only a no-argument click listener.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

interface MissedItemsReminderView {

    fun setClickListener(clickListener: () -> Unit)
}
