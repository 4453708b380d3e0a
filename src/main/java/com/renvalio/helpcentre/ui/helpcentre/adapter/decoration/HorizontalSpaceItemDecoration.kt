/*
 * Adds a gap of space pixels to the right of each item, except the item at the adapter's last
 * position, for horizontal lists.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels right of every item but the last.
 */
class HorizontalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, positions 0 to 3 get the gap and position 4 does not. With no adapter the
        // comparison is against -1, which only a view with no adapter position matches.
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = space
        }
    }
}
