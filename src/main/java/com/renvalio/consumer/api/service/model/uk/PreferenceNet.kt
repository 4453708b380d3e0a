package com.renvalio.consumer.api.service.model.uk

import com.google.gson.annotations.SerializedName

/**
 * One UK preference ("orderstatus" or "news") with its channels.
 */
data class PreferenceNet(
    @SerializedName("Key") val key: String,
    @SerializedName("Email") val email: Boolean,
    @SerializedName("Push") val push: Boolean,
    @SerializedName("Sms") val sms: Boolean
)

/**
 * The UK preferences, as read and as written back.
 */
data class NotificationPreferencesRequest(
    @SerializedName("Preferences") val preferences: List<PreferenceNet>
)
