/*
 * One tax entry as Gson reads it: the tax's name, rate and value.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class TaxItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("value")
    val value: Double,
)
