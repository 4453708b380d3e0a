/*
 * Latitude and longitude pair that Gson reads and writes under capitalized JSON keys.
 */
package com.renvalio.checkout.api.service.model

import com.google.gson.annotations.SerializedName

data class GeoPosition(
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double
)
