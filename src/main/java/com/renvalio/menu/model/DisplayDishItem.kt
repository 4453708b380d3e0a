package com.renvalio.menu.model

import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.network.model.ImageSource

/**
 * A dish of the dish showcase.
 */
data class DisplayDishItem(
    val variationId: String,
    val itemName: String,
    val variationName: String,
    val categoryName: String,
    val price: Double,
    val type: DishType,
    val isOffline: Boolean,
    val images: List<ImageSource>,
    val restaurantId: String,
    val tracking: DishTracking
)
