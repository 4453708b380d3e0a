/*
 * Holds one restaurant's identifier, decoded from the API's "Id" JSON key as a Long.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiRestaurantDetails(
    @SerialName("Id") val id: Long
)
