/*
 * Cross-sell request body; its product list is sent under the all-lowercase JSON key productids.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class CrossSellBody(
    @SerializedName("restaurantId") val restaurantId: String,
    @SerializedName("productids") val productIds: List<String>,
    @SerializedName("OrderRequestDetails") val orderRequestDetails: OrderRequestDetails
)
