/*
 * Gson-mapped named price change, where adjustmentType and description are plain strings and price
 * is a Double.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Adjustment(
    @SerializedName("name")
    val name: String,
    @SerializedName("adjustmentType")
    val adjustmentType: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("price")
    val price: Double
)
