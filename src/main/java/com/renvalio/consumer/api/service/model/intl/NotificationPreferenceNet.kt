package com.renvalio.consumer.api.service.model.intl

import com.google.gson.annotations.SerializedName

/**
 * One category ("transactional" or "marketing") of the international notification preferences.
 */
data class NotificationPreferenceNet(
    @SerializedName("channel") val channel: NotificationChannelNet
)

data class NotificationChannelNet(
    @SerializedName("email") val email: Boolean,
    @SerializedName("push") val push: Boolean,
    @SerializedName("sms") val sms: Boolean
)
