/*
 * Latitude and longitude of a result, each defaulting to 0.0.
 */
package com.renvalio.location.api.model.api.google

import com.google.gson.annotations.SerializedName

data class ApiLocation(
    @SerializedName("lat") val lat: Double = 0.0,
    @SerializedName("lng") val lng: Double = 0.0
)
