/*
 * Reads a create-order reply via Gson; orderId may be null, and successState is a var that can
 * change after parsing.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseCreateOrderNet(
    @SerializedName("OrderId")
    val orderId: String?,
    @SerializedName("SuccessState")
    var successState: String
)
