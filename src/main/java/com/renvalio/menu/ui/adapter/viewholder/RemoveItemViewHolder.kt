/*
 * Shows or hides the remove-from-order button and routes its clicks to a no-argument lambda
 * supplied by the binder.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.RemoveItemView

class RemoveItemViewHolder(itemView: View) : ItemSelectorViewHolder(itemView), RemoveItemView {

    /**
     * The button is looked up as a TextView, so the cast throws unless the layout's view is a
     * TextView or a subclass of it.
     */
    private val removeButton = itemView.findViewById(R.id.removeFromOrderButton) as TextView

    override fun hideRemoveItem() {
        removeButton.visibility = View.GONE
    }

    /**
     * The listener is attached to the button, not itemView, so taps elsewhere on the row are not
     * handled here; calling this again replaces the earlier listener.
     */
    override fun setClickListener(clickListener: () -> Unit) {
        removeButton.setOnClickListener { invokeClickListener(clickListener, it) }
    }

    override fun showRemoveItem() {
        removeButton.visibility = View.VISIBLE
    }

    private fun invokeClickListener(clickListener: () -> Unit, view: View?) {
        clickListener.invoke()
    }
}
