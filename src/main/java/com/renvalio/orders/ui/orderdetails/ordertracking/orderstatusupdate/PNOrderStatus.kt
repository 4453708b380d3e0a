/*
 * Models an order-status message that Gson parses from PubNub JSON. isCorrectType checks
 * messageType against PN_ORDER_STATUS_TYPE so that unrelated messages can be filtered out.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate

import com.google.gson.annotations.SerializedName

const val PN_ORDER_STATUS_TYPE = "OrderStatusChanged"

data class PNOrderStatus(
    @SerializedName("tenant") val tenant: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("messageType") val messageType: String,
    @SerializedName("data") val data: Any
) {
    fun isCorrectType() = PN_ORDER_STATUS_TYPE == messageType
}
