/*
 * Gson reads an in-flight order's JSON into its IDs, current status, a history of
 * OrderStatusDetails entries and an ExpectedDeliveryTime window.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

/**
 * CurrentStatus may be null; EventChannel and its cipher key default to null when built in Kotlin
 * without them.
 */
data class InFlightOrderDetails(
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("ConsumerId") val consumerId: String,
    @SerializedName("CurrentStatus") val currentStatusInFlight: InFlightOrderStatus?,
    @SerializedName("StatusHistory") val statusHistory: List<OrderStatusDetails>,
    @SerializedName("DueDate") val dueDate: String,
    @SerializedName("ExpectedDeliveryTime") val expectedDeliveryTime: ExpectedDeliveryTime,
    @SerializedName("EventChannel") val eventChannel: String? = null,
    @SerializedName("EventChannelCipherKey") val eventChannelCipherKey: String? = null
)
