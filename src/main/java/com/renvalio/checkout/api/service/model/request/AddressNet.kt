/*
 * Address carried in a request, mapped by Gson to capitalized JSON keys, with zipCode written as
 * PostCode; only line2 is declared non-null.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName

data class AddressNet(
        @SerializedName("Line1")
        val line1: String?,
        @SerializedName("Line2")
        val line2: String,
        @SerializedName("Line3")
        val line3: String?,
        @SerializedName("City")
        val city: String?,
        @SerializedName("PostCode")
        val zipCode: String?
)
