package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Model class representing a status history item.
 *
 * @property dueDate The due date of the status.
 * @property status The status of the item.
 * @property confidence The confidence level of the status.
 * @property reason The reason or description for the status.
 */
data class StatusHistoryItem(
    @SerializedName("dueDate")
    val dueDate: String,
    @SerializedName("value")
    val status: String,
    @SerializedName("confidence")
    val confidence: String,
    @SerializedName("reason")
    val reason: String? = ""
)
