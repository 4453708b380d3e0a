/*
 * UiEvent carrying a chosen DisplayRestaurant and its position; equality compares both fields.
 */
package com.renvalio.serp.screen.ui.event

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant

internal data class RestaurantChosenEvent(
    val position: Int,
    val restaurant: DisplayRestaurant,
) : UiEvent()
