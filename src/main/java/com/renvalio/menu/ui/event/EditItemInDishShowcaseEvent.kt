/*
 * Data event that identifies a dish showcase item by variation id, DishType and restaurant.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.DishType

data class EditItemInDishShowcaseEvent(
    val variationId: String,
    val type: DishType,
    val restaurantId: String
) : UiEvent()
