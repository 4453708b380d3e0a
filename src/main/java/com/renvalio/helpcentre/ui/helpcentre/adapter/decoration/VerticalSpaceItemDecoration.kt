/*
 * Adds a gap of space pixels below each row, except the row at the adapter's last position, for
 * vertical lists.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels below every row but the last.
 */
class VerticalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 3 rows, positions 0 and 1 get the gap and 2 does not. With no adapter the target is
        // -1, which only a view with no adapter position equals.
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = space
        }
    }
}
