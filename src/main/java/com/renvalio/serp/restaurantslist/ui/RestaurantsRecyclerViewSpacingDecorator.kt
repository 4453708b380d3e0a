/*
 * Sets horizontal insets on restaurant list items so the outer grid columns get padding and
 * section headers get their own spacing. findHeaderPositions must run after each adapter data
 * change to rebuild the header index. getItemOffsets then places each child in a column by
 * counting from the nearest header above it.
 */
package com.renvalio.serp.restaurantslist.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class RestaurantsRecyclerViewSpacingDecorator(
    private val columnCount: Int,
    private val recyclerViewHorizontalPadding: Int
) : RecyclerView.ItemDecoration() {
    private val headerPositions = mutableListOf<Int>()
    private val headerSpacings = mutableMapOf<Int, Int>()

    // view types treated as section headers, with their horizontal spacing
    private val spacingByViewType = mapOf(
        3 to 0,
        1 to recyclerViewHorizontalPadding
    )

    /**
     * Full scan that records each type 3 position with 0 inset and each type 1 position with the
     * padding; positions go in ascending order, which getPositionWithinSection relies on.
     */
    fun findHeaderPositions(newAdapter: RecyclerView.Adapter<*>) {
        headerPositions.clear()
        headerSpacings.clear()
        newAdapter.itemCount.let { count ->
            if (count > 0)
                (0 until count).forEach { position ->
                    newAdapter.getItemViewType(position).let {
                        if (spacingByViewType.containsKey(it)) {
                            headerPositions.add(position)
                            headerSpacings[position] = spacingByViewType.getValue(it)
                        }
                    }
                }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Lazy, so the section lookup runs only when neither the header branch nor the
        // single-column branch applies.
        val positionWithinSection: Int by lazy(LazyThreadSafetyMode.NONE) {
            getPositionWithinSection(position)
        }

        when {
            headerPositions.contains(position) -> {
                outRect.left = headerSpacings.getValue(position)
                outRect.right = headerSpacings.getValue(position)
            }
            columnCount == 1 -> {
                outRect.right = recyclerViewHorizontalPadding
                outRect.left = recyclerViewHorizontalPadding
            }
            // In a multi-column grid only outer edges get padding, so with 3 columns the middle
            // column gets no inset.
            isFirstColumn(positionWithinSection) -> {
                outRect.left = recyclerViewHorizontalPadding
            }
            isLastColumn(positionWithinSection) -> {
                outRect.right = recyclerViewHorizontalPadding
            }
        }
    }

    private fun getPositionWithinSection(position: Int): Int {
        val firstPositionInSection: Int =
            headerPositions.reversed().firstOrNull { it < position }?.let { it + 1 } ?: 0
        return position - firstPositionInSection
    }

    private fun isFirstColumn(positionWithinSection: Int) = positionWithinSection % columnCount == 0

    private fun isLastColumn(positionWithinSection: Int) =
        positionWithinSection % columnCount == columnCount - 1

}
