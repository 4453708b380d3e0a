/*
 * Holds one deal line update: a date, the basket product ID, a quantity and the chosen deal
 * groups, all required.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class UpdateDeal(
    @SerializedName("Date")
    val date: String,
    @SerializedName("BasketProductId")
    val basketProductId: String,
    @SerializedName("Quantity")
    val quantity: Quantity,
    @SerializedName("DealGroups")
    val dealGroups: List<DealGroup>,
)
