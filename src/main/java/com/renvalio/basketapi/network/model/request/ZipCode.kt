/*
 * Pairs a zip code string with a date; the code goes under Value.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class ZipCode(
    @SerializedName("Value")
    val zipCode: String,
    @SerializedName("Date")
    val date: String
)
