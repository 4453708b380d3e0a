/*
 * Decodes an API restaurant group: a "Type" string that may be null, and a "Restaurants" array
 * decoded into ApiRestaurantDetails entries.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiRestaurantSet(
    @SerialName("Type") val type: String?,
    @SerialName("Restaurants") val restaurants: List<ApiRestaurantDetails>
)
