/*
 * Gson writes this request body for adding an address, using the capitalised JSON keys in the
 * annotations.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * AddressName and City are non-null, while the four address lines and the zip code may be null.
 */
data class IntlAddNewAddressRequest(

        @SerializedName("AddressName")
        val addressName: String,

        @SerializedName("Line1")
        val line1: String?,

        @SerializedName("Line2")
        val line2: String?,

        @SerializedName("Line3")
        val line3: String?,

        @SerializedName("Line4")
        val line4: String?,

        @SerializedName("City")
        val city: String,

        @SerializedName("ZipCode")
        val zipCode: String?
)
