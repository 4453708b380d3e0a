package com.renvalio.widget.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

const val DEFAULT_SPAN_COUNT = 1

/**
 * Get or set the only [RecyclerView.ItemDecoration] for this [RecyclerView].
 *
 * When setting, all existing decorations are removed and [decoration], if not `null`, becomes the only [RecyclerView.ItemDecoration] for this [RecyclerView].
 */
var RecyclerView.decoration: RecyclerView.ItemDecoration?
    get() = if (itemDecorationCount > 0) getItemDecorationAt(0) else null
    set(decoration) {
        // The getter only ever reads index 0, so removing at 0 until it reports null empties every
        // decoration, not just the first.
        while (this.decoration != null) removeItemDecorationAt(0)
        // Passing null leaves the RecyclerView with no decorations at all.
        decoration?.let { addItemDecoration(it) }
    }

/**
 * Set a [GridLayoutManager] with [columnCount] columns as the [RecyclerView.LayoutManager] of this [RecyclerView] and return it.
 *
 * The span size of each item is resolved by [columnSpanByViewType] from the item's view type and the current span count.
 * [defaultSpanCount] is used when no [RecyclerView.Adapter] is set, when [defaultSpanCountCondition] holds for the adapter,
 * or when [columnSpanByViewType] returns `null`.
 *
 * @param columnCount number of columns to use in [GridLayoutManager]
 * @param defaultSpanCount span size to use when no other value is resolved.
 * @param defaultSpanCountCondition condition on whether the current [RecyclerView.Adapter] should use [defaultSpanCount] for all items.
 * @param columnSpanByViewType lookup providing span sizes by view type; `null` falls back to [defaultSpanCount].
 */
fun RecyclerView.setupScaffoldLayoutManager(
    columnCount: Int,
    defaultSpanCount: Int = DEFAULT_SPAN_COUNT,
    defaultSpanCountCondition: (adapter: RecyclerView.Adapter<*>?) -> Boolean = { false },
    columnSpanByViewType: (viewType: Int, columnCount: Int) -> Int? = { _, _ -> null },
) = GridLayoutManager(context, columnCount).also { layoutManager ->
    this.layoutManager = layoutManager
    // Adapter, condition and span count are read on every lookup, so a later adapter swap or
    // spanCount change is picked up without reinstalling this lookup.
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) =
            (this@setupScaffoldLayoutManager.adapter)
                ?.takeUnless { defaultSpanCountCondition(this@setupScaffoldLayoutManager.adapter) }
                ?.getItemViewType(position)
                ?.let { viewType -> columnSpanByViewType(viewType, layoutManager.spanCount) }
                ?: defaultSpanCount
    }
}
