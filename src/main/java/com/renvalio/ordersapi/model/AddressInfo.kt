/*
 * Gson maps each property from the JSON key of the same name; addressLines and location are
 * nullable, while the other five fields are declared non-null.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class AddressInfo(
    @SerializedName("addressLines")
    val addressLines: List<String>? = null,
    @SerializedName("city")
    val city: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("locality")
    val locality: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("location")
    val location: Geoposition? = null
)
