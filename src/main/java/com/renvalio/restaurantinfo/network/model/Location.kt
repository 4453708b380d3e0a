/*
 * Gson model of a restaurant's address and coordinates, read from capitalised JSON keys; unlike
 * the info model, no field here has a fallback for missing values.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("Address") val address: String,
    @SerializedName("PostCode") val postcode: String,
    @SerializedName("City") val city: String,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double
)
