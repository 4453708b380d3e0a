/*
 * Decodes a JSON object whose "restaurants" member maps string keys to ApiDeliveryFees values.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiDeliveryFeesRestaurants(
    @SerialName("restaurants")
    val restaurantDeliveryFees: HashMap<String,ApiDeliveryFees>
)
