/*
 * Gson-mapped record of three required strings naming a provider, a channel and a channel key.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class TrackingInfo(
    @SerializedName("providerName")
    val providerName: String,
    @SerializedName("channelName")
    val channelName: String,
    @SerializedName("channelKey")
    val channelKey: String
)
