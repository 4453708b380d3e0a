/*
 * Gson-mapped notification settings naming a provider, a channel and that channel's key.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class NotificationsInfo(
    @SerializedName("providerName") val providerName: String,
    @SerializedName("channelName") val channelName: String,
    @SerializedName("channelKey") val channelKey: String
)
