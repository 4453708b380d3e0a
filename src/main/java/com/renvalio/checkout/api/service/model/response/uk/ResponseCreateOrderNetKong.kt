/*
 * Gson-mapped response carrying the created order's id and friendly id, read from lowercase JSON
 * keys.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseCreateOrderNetKong(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("friendlyOrderId")
    val friendlyOrderId: String
)
