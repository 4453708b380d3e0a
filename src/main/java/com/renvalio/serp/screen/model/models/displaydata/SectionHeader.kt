/*
 * List item of view type 1 holding header text and a background colour.
 */
package com.renvalio.serp.screen.model.models.displaydata

data class SectionHeader(
    val message: CharSequence,
    val backgroundColor: Int
) : RestaurantListViewType(1)
