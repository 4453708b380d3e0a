/*
 * Geometry of a Google result as parsed by Gson: its coordinates and their location type.
 */
package com.renvalio.location.api.model.api.google

import com.google.gson.annotations.SerializedName

data class ApiGeometry(
    @SerializedName("location") val location: ApiLocation,
    @SerializedName("location_type") val locationType: ApiLocationType
)
