/*
 * Holds a postal address with latitude and longitude, filled by Gson from the capitalised JSON
 * keys named in the annotations.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Location(
        @SerializedName("Address")
        val address: String,
        @SerializedName("PostCode")
        val postcode: String,
        @SerializedName("City")
        val city: String,
        @SerializedName("Latitude")
        val latitude: Double,
        @SerializedName("Longitude")
        val longitude: Double
)
