package com.renvalio.serp.cuisinescarousel

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

/**
 * Carousel items are the same cuisine by id, and unchanged while their name and selection are.
 */
class CarouselCuisineFiltersDiffItemCallback : DiffUtil.ItemCallback<DisplayCuisineType>() {

    override fun areItemsTheSame(oldItem: DisplayCuisineType, newItem: DisplayCuisineType): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DisplayCuisineType, newItem: DisplayCuisineType): Boolean =
        oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
}
