package com.renvalio.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Used to add margin around items of a recycler view
 *
 * @param spanCount number of columns
 * @param spacing spacing on either side of the item
 * @param includeEdge spacing on the first and last items
 * @param headerNum number of leading header items that get no spacing
 */
class ListMarginItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerNum: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Header positions come out negative and get no offsets.
        val position = parent.getChildAdapterPosition(view) - headerNum // item position
        if (position >= 0) {
            // spanCount must be positive or this divides by zero.
            val column = position % spanCount // item column

            if (includeEdge) {
                // With spanCount 3 and spacing 12, the left/right offsets are 12/4, 8/8 and 4/12,
                // so every gap, including the outer edges, totals 12.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // With the same numbers, the offsets are 0/8, 4/4 and 8/0. Inner gaps total 12 and
                // the outer edges stay flush.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                // Only rows after the first get top spacing.
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }

        } else {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
