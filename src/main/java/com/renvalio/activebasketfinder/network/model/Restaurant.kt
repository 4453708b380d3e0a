/*
 * Top-level response body: the JSON keys are PascalCase, and decoding needs both fields to be
 * present.
 */
package com.renvalio.activebasketfinder.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Restaurant(
    @SerialName("RestaurantId") val restaurantId: String,
    @SerialName("RestaurantInfo") val restaurantInfo: RestaurantInfo
)
