/*
 * One address read from JSON, where only the three street lines are nullable and the rest are
 * typed as required.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * isDefault carries the server's default flag as given, so several addresses in a list may set it.
 */
data class UkAddress(

    @SerializedName("AddressName")
    val addressName: String,

    @SerializedName("Line1")
    val line1: String?,

    @SerializedName("Line2")
    val line2: String?,

    @SerializedName("Line3")
    val line3: String?,

    @SerializedName("City")
    val city: String,

    @SerializedName("ZipCode")
    val zipCode: String,

    @SerializedName("IsDefault")
    val isDefault: Boolean
)
