/*
 * Per-restaurant input; open feeds the open/closed counts and is dropped from impression chunks.
 */
package com.renvalio.serp.shared.impressions.model

data class RestaurantImpression(
    val restaurantId: Long,
    val listPosition: Int,
    val open: Boolean,
)
