/*
 * Immutable holder for a restaurant's id, name, average rating and rating count.
 */
package com.renvalio.reviews.model

data class SeoRestaurant(
    val id: String,
    val name: String,
    val ratingAverage: Double,
    val ratingCount: Long,
)
