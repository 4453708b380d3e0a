/*
 * Zip code and geolocation are both nullable, so either location form can be sent alone.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class UpdateLocation(
    @SerializedName("ZipCode")
    val zipCode: ZipCode?,
    @SerializedName("GeoLocation")
    val geoLocation: UpdateGeoLocation?
)
