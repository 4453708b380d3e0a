/*
 * Holds a restaurant's name, id, average rating and rating count for display.
 */
package com.renvalio.menu.model

@Suppress("unused")
data class DisplayReviews(
    val restaurantName: String,
    val restaurantId: String,
    val ratingAverage: Float,
    val ratingCount: Long,
)
