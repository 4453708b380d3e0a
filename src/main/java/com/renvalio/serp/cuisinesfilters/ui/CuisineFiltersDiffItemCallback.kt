/*
 * Tells a RecyclerView diff which cuisine rows are the same item and when a row needs rebinding,
 * keying rows by name and sending the new selection flag as the change payload.
 */
package com.renvalio.serp.cuisinesfilters.ui

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

class CuisineFiltersDiffItemCallback : DiffUtil.ItemCallback<DisplayCuisineType>() {

    override fun areItemsTheSame(oldItem: DisplayCuisineType, newItem: DisplayCuisineType): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: DisplayCuisineType, newItem: DisplayCuisineType): Boolean {
        // The "filters" row and rows with zero restaurants always count as unchanged, so only a
        // change in isSelected rebinds the other rows.
        return newItem.isFiltersItem() || newItem.hasNoRestaurants() || oldItem.isSelected == newItem.isSelected
    }

    /**
     * Called only when the items match but their contents differ, which here means the selection
     * flipped.
     */
    override fun getChangePayload(oldItem: DisplayCuisineType, newItem: DisplayCuisineType): Any {
        return newItem.isSelected
    }

    private fun DisplayCuisineType.hasNoRestaurants() = restaurantsCount == 0

    private fun DisplayCuisineType.isFiltersItem(): Boolean {
        return name == "filters"
    }
}
