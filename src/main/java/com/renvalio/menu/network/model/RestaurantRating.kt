/*
 * Carries a restaurant's average star rating and the number of ratings.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class RestaurantRating(
    @SerializedName("RatingAverageStars") val ratingAverageStars: Float,
    @SerializedName("RatingCount") val ratingCount: Long
)
