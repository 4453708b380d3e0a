/*
 * Names one discount and gives its amount as a Double, mapped from JSON.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class DiscountItem(
        @SerializedName("name")
        val name: String,
        @SerializedName("amount")
        val amount: Double
)
