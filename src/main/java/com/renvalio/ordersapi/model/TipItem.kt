/*
 * Gson-mapped entry pairing a name with a value and an amount, all required.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class TipItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: Double,
    @SerializedName("amount")
    val amount: Double
)
