/*
 * Gson model of a restaurant record: its id plus the nested info block that the display mapper
 * reads.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class Restaurant(
    @SerializedName("RestaurantId") val restaurantId: String,
    @SerializedName("RestaurantInfo") val restaurantInfo: RestaurantInfo
)
