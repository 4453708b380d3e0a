/*
 * Gson-mapped menu manifest holding a restaurant id and a nested info block, each read from its
 * capitalized JSON key.
 */
package com.renvalio.reviews.network.model

import com.google.gson.annotations.SerializedName

data class MenuManifest(
    @SerializedName("RestaurantId")
    val restaurantId: String,
    @SerializedName("RestaurantInfo")
    val restaurantInfo: RestaurantInfo
)
