/*
 * Holds the version thresholds and offline statuses read by Gson from the JSON keys named in the
 * annotations; the offlineStatuses key fills offlineStatus.
 */
package com.renvalio.appsupport.version.api.client.model

import com.google.gson.annotations.SerializedName

data class ApplicationVersion(
    @SerializedName("minimumSDKVersion") val minimumSDKVersion: String?,
    @SerializedName("minimumSupportedVersion") val minimumSupportedVersion: String,
    @SerializedName("minimumRecommendedVersion") val minimumRecommendedVersion: String,
    @SerializedName("offlineStatuses") val offlineStatus: List<OfflineStatus>
)
