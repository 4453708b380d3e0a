/*
 * Pairs a deal group id with its AddProduct entries, which are serialized as DealGroupId and
 * Products.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class DealGroup(
    @SerializedName("DealGroupId")
    val dealGroupId: String,
    @SerializedName("Products")
    val products: List<AddProduct>
)
