/*
 * Holds one deal item variation parsed by Gson: its id, added price, and the minimum and maximum
 * choice counts.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class DealItemVariation(
    @SerializedName("DealItemVariationId") val id: String,
    @SerializedName("AdditionPrice") val additionPrice: Double,
    @SerializedName("MinChoices") val minChoices: Int,
    @SerializedName("MaxChoices") val maxChoices: Int
)
