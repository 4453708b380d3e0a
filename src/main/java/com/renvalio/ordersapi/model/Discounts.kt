/*
 * Holds optional bulk and restaurant discount amounts, each null unless a value is passed.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Discounts(
        @SerializedName("bulk")
        val bulk: Double? = null,
        @SerializedName("restaurant")
        val restaurant: Double? = null
)
