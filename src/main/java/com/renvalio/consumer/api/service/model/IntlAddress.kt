/*
 * Gson maps one saved address from JSON, with the same name, line, city and zip fields as
 * IntlAddNewAddressRequest plus its AddressId.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the request, City is nullable here, so code reading it must handle null.
 */
data class IntlAddress(

        @SerializedName("AddressId")
        val addressId: Int,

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
        val city: String?,

        @SerializedName("ZipCode")
        val zipCode: String?
)
