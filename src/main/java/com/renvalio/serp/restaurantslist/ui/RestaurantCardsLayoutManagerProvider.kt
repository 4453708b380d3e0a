/*
 * Builds the grid layout managers for the restaurant list. The card grid widens item types 1 and 3
 * to a full row and, after each layout pass, dispatches an impression event for fully visible
 * restaurants. The placeholder grid has the same column count but cannot scroll vertically.
 */
package com.renvalio.serp.restaurantslist.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.restaurantslist.ui.adapter.RestaurantCardAdapter
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.event.RestaurantImpressionEvent
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal object RestaurantCardsLayoutManagerProvider {

    const val ONE_COLUMN = 1

    fun createRestaurantCardsGridLayoutManager(
        context: Context?,
        columnCount: Int,
        recyclerView: RecyclerView,
        serpViewModel: SerpViewModel
    ) = object : GridLayoutManager(context, columnCount) {

        // Only item 0 is checked: an empty adapter, or one whose first item has view type 2, makes
        // the span lookup give one column to every position.
        fun adapterIncludesNotPlaceholderItems(adapter: RestaurantCardAdapter) =
            adapter.itemCount > 0 && adapter.getItemViewType(
                0
            ) != 2

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
            super.onLayoutChildren(recycler, state)
            // Both finders return NO_POSITION (-1) when no item is fully visible, giving the range
            // -1..-1, which the bounds check below skips.
            val itemRange =
                findFirstCompletelyVisibleItemPosition()..findLastCompletelyVisibleItemPosition()
            itemRange.forEach {
                val restaurantCardAdapter = recyclerView.adapter
                if (restaurantCardAdapter != null && restaurantCardAdapter.itemCount > it && it >= 0) {
                    (restaurantCardAdapter as RestaurantCardAdapter).getRestaurantListItem(it)
                        .map { item ->
                            if (item is DisplayRestaurant) {
                                // The event carries the restaurant id and its adapter position as
                                // a Long, and every layout pass dispatches again for each fully
                                // visible restaurant.
                                serpViewModel.dispatchUiEvent(
                                    RestaurantImpressionEvent(
                                        item.id,
                                        it.toLong()
                                    )
                                )
                            }
                        }
                }
            }
        }
    }.apply {

        this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                val restaurantCardAdapter = recyclerView.adapter

                if (restaurantCardAdapter is RestaurantCardAdapter && adapterIncludesNotPlaceholderItems(restaurantCardAdapter)) {
                    try {
                        val itemViewTypeId = restaurantCardAdapter.getItem(position).viewTypeId
                        // With 2 columns, types 1 and 3 span 2 and all other types span 1; a
                        // position whose getItem throws also gets one column.
                        return when (itemViewTypeId) {
                            1, 3 -> columnCount
                            else -> ONE_COLUMN
                        }
                    } catch (e: Exception) {
                        //list item doesn't exist;
                        return ONE_COLUMN
                    }
                } else
                    return ONE_COLUMN
            }
        }
    }


    /**
     * The loading grid keeps the card grid's column count but disables vertical scrolling.
     */
    fun createRestaurantPlaceholdersGridLayoutManager(context: Context, columnCount: Int) =
        object : GridLayoutManager(context, columnCount) {
            override fun canScrollVertically() = false
        }

}
