/*
 * Serializable metadata pairing a list of tag details with a district and map coordinates.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Latitude and Longitude default to null when absent; District has no default, so its key is
 * expected.
 */
@Serializable
data class ApiMetadata(
    @SerialName("TagDetails") val tagDetails: List<ApiTagDetail>,
    @SerialName("District") val district: String?,
    @SerialName("Latitude") val latitude: Double? = null,
    @SerialName("Longitude") val longitude: Double? = null,
)
