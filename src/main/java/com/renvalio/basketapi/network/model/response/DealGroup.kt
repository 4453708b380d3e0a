/*
 * Gson response model of a deal group: its identifier and the DealProduct entries that belong to
 * it.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class DealGroup(
    @SerializedName("DealGroupId")
    val dealGroupId: String,
    @SerializedName("Products")
    val products: List<DealProduct>
)
