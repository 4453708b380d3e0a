/*
 * Gson maps one status-history entry: which status, when it changed, the due date and minutes
 * delayed.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class OrderStatusDetails(
    @SerializedName("Name") val name: InFlightOrderStatus,
    @SerializedName("OrderStatusChangedAt") val orderStatusChangedAt: String,
    @SerializedName("DueDate") val dueDate: String,
    @SerializedName("MinutesDelayed") val minutesDelayed: Int
)
