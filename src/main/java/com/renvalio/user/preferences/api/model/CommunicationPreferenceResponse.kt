package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the consumer still has the default setting, and the channels they are subscribed to.
 */
data class CommunicationPreferenceResponse(
    @SerializedName("isDefault") val isDefault: Boolean,
    @SerializedName("subscribedChannels") val subscribedChannels: List<String> = emptyList()
)
