/*
 * A UI event carrying a restaurant's id and its position in the list.
 */
package com.renvalio.serp.screen.ui.event

data class RestaurantImpressionEvent(
    val restaurantId: Long,
    val restaurantListPosition: Long
) : UiEvent()
