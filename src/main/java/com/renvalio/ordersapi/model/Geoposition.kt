/*
 * Holds a latitude and longitude pair as Doubles, mapped from JSON keys of the same names.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Geoposition(
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double
)
