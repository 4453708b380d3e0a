/*
 * Binds the missed-items reminder row in the item selector, where tapping either the title or the
 * arrow triggers the same callback.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.MissedItemsReminderView

internal class MissedItemsReminderViewHolder(itemView: View) :
        ItemSelectorViewHolder(itemView),
        MissedItemsReminderView {

    private val titleTextView: TextView = itemView.findViewById(R.id.missedTitleTextView)
    private val arrowImageView: ImageView = itemView.findViewById(R.id.missedArrowImageView)

    /**
     * Both views get their own listener, so a tap on either one invokes clickListener exactly
     * once.
     */
    override fun setClickListener(clickListener: () -> Unit) {
        titleTextView.setOnClickListener { clickListener.invoke() }
        arrowImageView.setOnClickListener { clickListener.invoke() }
    }
}
