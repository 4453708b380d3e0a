/*
 * Holds the status block of one order as Gson reads it from JSON: due dates, delay, confidence,
 * tracking, past and upcoming steps and notifications. Each SerializedName gives the JSON key, so
 * the key value fills status.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Dates and times stay raw strings, not parsed types. Fields defaulting to null may be absent, but
 * notifications has no default, so Kotlin callers must pass it, even as null.
 */
data class StatusInfo(
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isRecent")
    val isRecent: Boolean,
    @SerializedName("value")
    val status: String,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("expectPreorderNotificationAt")
    val expectPreorderNotificationAt: String? = null,
    @SerializedName("initialDueDate")
    val initialDueDate: String,
    @SerializedName("currentDueDate")
    val currentDueDate: String,
    @SerializedName("finishedAt")
    val finishedAt: String? = null,
    @SerializedName("isDelayed")
    val isDelayed: Boolean,
    @SerializedName("delay")
    val delay: String,
    @SerializedName("estimatedCompletion")
    val estimatedCompletion: DateTimeRange? = null,
    @SerializedName("confidence")
    val confidence: String,
    @SerializedName("tracking")
    val tracking: TrackingInfo? = null,
    @SerializedName("history")
    val history: List<StatusHistoryItem>,
    @SerializedName("upcoming")
    val upcoming: List<StatusUpcomingItem>,
    @SerializedName("notifications")
    val notifications: NotificationsInfo?,
    @SerializedName("isDueDateDynamic")
    val isDueDateDynamic: Boolean,
    @SerializedName("statusReason")
    val statusReason: String,
)
