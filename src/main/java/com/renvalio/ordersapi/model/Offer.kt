/*
 * Holds one offer's data, with each property bound to the JSON key named in its SerializedName
 * annotation.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("id")
    val id: String,
    @SerializedName("offerType")
    val offerType: String,
    @SerializedName("offerAmount")
    val offerAmount: Double,
    @SerializedName("qualifyingValue")
    val qualifyingValue: Double
)
