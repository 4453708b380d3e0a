/*
 * Gson-mapped wrapper whose only content is the nested restaurant rating.
 */
package com.renvalio.reviews.network.model

import com.google.gson.annotations.SerializedName

data class MenuOverride(
    @SerializedName("RestaurantRating")
    val restaurantRating: RestaurantRating
)
