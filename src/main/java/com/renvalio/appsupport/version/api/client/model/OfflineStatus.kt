package com.renvalio.appsupport.version.api.client.model

import com.google.gson.annotations.SerializedName

/**
 * Core model of an offline status
 */

data class OfflineStatus(
    @SerializedName("id") val id: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("imageUrl") val imageUrl: String?
)
