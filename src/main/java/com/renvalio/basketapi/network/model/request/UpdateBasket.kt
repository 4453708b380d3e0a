/*
 * Models the JSON body for updating one basket; Gson writes each property under the key named in
 * its SerializedName annotation.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only basketId is required; the other four sections are nullable.
 */
data class UpdateBasket(
    @SerializedName("BasketId")
    val basketId: String,
    @SerializedName("SelectedServiceType")
    val selectedServiceType: SelectedServiceType?,
    @SerializedName("Product")
    val productActions: ProductActions?,
    @SerializedName("Deal")
    val dealActions: DealActions?,
    @SerializedName("OrderDetails")
    val orderDetails: UpdateOrderDetails?
)
