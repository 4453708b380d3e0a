/*
 * Deserialises a typed group of cuisines from the JSON keys Type and Cuisines, both required.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiCuisineSet(
    @SerialName("Type")
    val type: String,
    @SerialName("Cuisines")
    val cuisines: List<ApiCuisine>
)
