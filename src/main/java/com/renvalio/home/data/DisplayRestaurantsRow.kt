/*
 * Groups a titled list of DisplayRestaurant values into one row, with an optional see-more search
 * target.
 */
package com.renvalio.home.data

/**
 * Callers may omit the four nullable fields, which default to null.
 */
data class DisplayRestaurantsRow(
    val componentId: String? = null,
    val conversationId: String? = null,
    val title: String,
    val subtitle: String? = null,
    val seeMoreAction: DisplayViewSearchTarget? = null,
    val restaurants: List<DisplayRestaurant>,
    val focusProperties: List<String>,
    val trackingId: String
)
