/*
 * Wraps one order's status reply: ids, restaurant, delivery flag, timestamp and a nested
 * StatusInfo.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key id fills orderId and key status fills statusInfo.
 */
data class StatusResponse(
    @SerializedName("id")
    val orderId: String,
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("isForDelivery")
    val isForDelivery: Boolean,
    @SerializedName("restaurantName")
    val restaurantName: String,
    @SerializedName("status")
    val statusInfo: StatusInfo,
    @SerializedName("timestamp")
    val timestamp: String,
)
