/*
 * Gson-mapped rating summary: average stars and rating count, each read from its named JSON key.
 */
package com.renvalio.reviews.network.model

import com.google.gson.annotations.SerializedName

data class RestaurantRating(
    @SerializedName("RatingAverageStars")
    val ratingAverageStars: Double,
    @SerializedName("RatingCount")
    val ratingCount: Long
)
