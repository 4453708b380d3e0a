/*
 * Pairs a shared GeoLocation with a date string; Gson writes the location under the key Value.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.GeoLocation

data class UpdateGeoLocation(
    @SerializedName("Value")
    val geoLocation: GeoLocation,
    @SerializedName("Date")
    val date: String
)
