/*
 * Request entry adding a deal: its date, product id, quantity and chosen deal groups, sent under
 * capitalized JSON keys.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class AddDeal(

    @SerializedName("Date")
    val date: String,

    @SerializedName("ProductId")
    val productId: String,

    @SerializedName("Quantity")
    val quantity: Int,

    @SerializedName("DealGroups")
    val dealGroups: List<DealGroup>
)
