/*
 * Decodes a JSON object with capitalized keys: a restaurant id plus "Best" and "Similar" product
 * lists.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiDish(
    @SerialName("RestaurantId")
    val restaurantId: Long,
    @SerialName("Best")
    val bestProducts: List<ApiProduct>,
    @SerialName("Similar")
    val similarProducts: List<ApiProduct>
)
