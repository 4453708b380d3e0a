/*
 * Pairs an integer change with an integer total, serialized as Change and Total.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class Quantity(
    @SerializedName("Change")
    val change: Int,
    @SerializedName("Total")
    val total: Int
)
