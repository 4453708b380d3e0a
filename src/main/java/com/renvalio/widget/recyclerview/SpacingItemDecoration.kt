package com.renvalio.widget.recyclerview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.logging.CrashLogger
import com.renvalio.widget.R

/**
 * Supports [GridLayoutManager] scaffolded item layouts.
 *
 * Insets applied to each item:
 * - top: [sideInset] on the first row, [betweenInset] otherwise
 * - left: [sideInset] for the left-most item of a row, [betweenInset] otherwise
 * - bottom: [betweenInset] when there is a row below, [sideInset] otherwise
 * - right: [sideInset] for the right-most item of a row, [betweenInset] otherwise
 *
 * @param resources to read the default [sideInset] from.
 * @param crashLogger to log unresolved item positions to
 * @param sideInset to use, defaulting to `grid_16`.
 * @param betweenInset to use. Defaults to half the sideInset.
 * @param defaultSpanCount span size to use when the [GridLayoutManager] has no [GridLayoutManager.SpanSizeLookup].
 * @param positionInfoResolver resolves the [ItemPositionInfo] of an item, defaulting to [getItemPositionInfo].
 * @param insetOverriderForViewType to override the calculated insets, it receives `viewType` as [Int].
 */
class SpacingItemDecoration(
    resources: Resources,
    private val crashLogger: CrashLogger,
    private val sideInset: Int = resources.getDimensionPixelSize(
        R.dimen.grid_16
    ),
    private val betweenInset: Int = (sideInset) / 2,
    private val defaultSpanCount: Int = DEFAULT_SPAN_COUNT,
    private val positionInfoResolver: (recyclerView: RecyclerView, position: Int, defaultSpanCount: Int, crashLogger: CrashLogger) -> ItemPositionInfo = Companion::getItemPositionInfo,
    private val insetOverriderForViewType: (viewType: Int, itemPositionInfo: ItemPositionInfo, outRect: Rect) -> Unit = { _, _, _ -> },
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val adapterPosition = parent.getChildAdapterPosition(view)
        // outRect is left untouched for views without a resolvable adapter position.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        val itemViewType = adapter.getItemViewType(adapterPosition)
        val positionInfo = positionInfoResolver(parent, adapterPosition, defaultSpanCount, crashLogger)

        // With spanCount 2, sideInset 16 and betweenInset 8, two half-width items in row 0 get
        // tops of 16; the left one gets left 16 and right 8, the right one left 8 and right 16.
        // The 8 + 8 gap between them matches the 16 outer edge.
        outRect.top = if (positionInfo.row == 0) sideInset else betweenInset
        outRect.left = if (positionInfo.isLeftMost) sideInset else betweenInset
        outRect.bottom = if (positionInfo.hasRowBelow) betweenInset else sideInset
        outRect.right = if (positionInfo.isRightMost) sideInset else betweenInset

        // Runs last so it sees the computed insets and can replace any of them. For UNKNOWN, row
        // -1 yields a betweenInset top and a sideInset bottom.
        insetOverriderForViewType(itemViewType, positionInfo, outRect)
    }

    /**
     * Position of an item in a [GridLayoutManager] layout.
     *
     * @param isLeftMost the item starts its row
     * @param isRightMost the item ends its row
     * @param hasRowBelow there is another row after the item's row
     */
    data class ItemPositionInfo(
        val row: Int,
        val column: Int,
        val isLeftMost: Boolean,
        val isRightMost: Boolean,
        val hasRowBelow: Boolean,
    ) {
        companion object {
            /**
             * -1 row and column mark a position that could not be resolved.
             */
            val UNKNOWN = ItemPositionInfo(-1, -1, false, false, false)
        }
    }

    companion object {

        /**
         * Get [ItemPositionInfo] of the item at [position] in [recyclerView], based on its [GridLayoutManager].
         * Logs to [crashLogger] and returns [ItemPositionInfo.UNKNOWN] if the position can't be resolved.
         *
         * @throws IllegalStateException if [recyclerView] is not using [GridLayoutManager] to manage item layouts.
         */
        @VisibleForTesting
        fun getItemPositionInfo(
            recyclerView: RecyclerView,
            position: Int,
            defaultSpanCount: Int,
            crashLogger: CrashLogger,
        ): ItemPositionInfo {
            val layoutManager = (recyclerView.layoutManager as? GridLayoutManager)
                ?: error("Please use ${GridLayoutManager::class.qualifiedName}")
            val layoutManagerSpanCount = layoutManager.spanCount
            // Span size of the item at a position
            val spanSizeOf: (itemPosition: Int) -> Int = {
                layoutManager.spanSizeLookup?.getSpanSize(it) ?: defaultSpanCount
            }
            val recyclerViewItemCount = recyclerView.adapter?.itemCount ?: 0
            var rowIndex = 0
            var columnIndex = 0
            // Every call rescans from position 0, so the cost grows with the item's position. An
            // empty or missing adapter skips straight to logging.
            if (recyclerViewItemCount > 0) {
                var itemPosition = 0
                do {
                    // visitedPosition holds the position being visited; itemPosition already points
                    // at the next one.
                    val visitedPosition = itemPosition++
                    val itemSpanSize = spanSizeOf(visitedPosition)
                    val itemFirstSpanIfAvail: Boolean
                    val itemLastSpanIfAvail: Boolean
                    // An item that does not fit the remaining columns starts a new row.
                    if (columnIndex + itemSpanSize > layoutManagerSpanCount) {
                        rowIndex++
                        columnIndex = 0
                    }
                    // A full-width item is both left-most and right-most whatever the running
                    // column.
                    if (itemSpanSize == layoutManagerSpanCount) {
                        itemFirstSpanIfAvail = true
                        itemLastSpanIfAvail = true
                    } else {
                        itemFirstSpanIfAvail = columnIndex == 0
                        // Right-most only when the item ends exactly on the last column.
                        itemLastSpanIfAvail = (columnIndex + itemSpanSize) == layoutManagerSpanCount
                    }
                    // Checked before the column advances, so row and column are where the item
                    // starts.
                    if (visitedPosition == position) {
                        return ItemPositionInfo(
                            row = rowIndex,
                            column = columnIndex,
                            isLeftMost = itemFirstSpanIfAvail,
                            isRightMost = itemLastSpanIfAvail,
                            hasRowBelow = hasRowChanged(
                                adapterPosition = position,
                                itemCount = recyclerViewItemCount,
                                itemColumn = columnIndex,
                                itemRow = rowIndex,
                                spanCount = layoutManagerSpanCount,
                                spanSizeLookup = spanSizeOf,
                            ),
                        )
                    } else if (itemLastSpanIfAvail) {
                        // A row-ending item, including a full-width one, sends the next item to
                        // column 0 of a new row.
                        rowIndex++ // next row
                        columnIndex = 0
                    } else {
                        columnIndex += itemSpanSize
                    }
                } while (itemPosition < recyclerViewItemCount)
            }
            // Reached when position is negative or not below the item count.
            crashLogger.logHandledException(
                IllegalStateException(
                    "Failed to resolve ItemPositionInfo ${
                        mapOf(
                            "position" to position,
                            "itemCount" to recyclerViewItemCount,
                            "spanCount" to layoutManagerSpanCount,
                            "defaultSpanCount" to defaultSpanCount,
                        )
                    }"
                )
            )
            return ItemPositionInfo.UNKNOWN
        }

        /**
         * Whether the items from [adapterPosition] onwards reach a row after [itemRow].
         */
        private fun hasRowChanged(
            adapterPosition: Int,
            itemCount: Int,
            itemColumn: Int,
            itemRow: Int,
            spanCount: Int,
            spanSizeLookup: (itemPosition: Int) -> Int,
        ): Boolean {
            // Starts at the item itself, so its own span counts. With spanCount 3, an item at
            // column 1 and spans 1, 1, 2 with more items after it, columns run 2 then 3. The row
            // is full while items remain, so the result is true.
            var postPosition = adapterPosition
            var postColumn = itemColumn
            var postRow = itemRow
            while (postPosition < itemCount && postRow == itemRow) {
                val postItemSpanSize = spanSizeLookup(postPosition++)
                postColumn += postItemSpanSize
                // postPosition was already incremented, so this is true when the item just added
                // is the last one. A last item that exactly fills the row therefore opens no new
                // row.
                val postItemIsLast = postPosition == itemCount
                // Row is full and more items follow, or the item overflows the row
                if (postColumn == spanCount && !postItemIsLast || postColumn > spanCount) {
                    postRow += 1
                    postColumn = 0
                }
            }
            return postRow != itemRow
        }
    }
}
