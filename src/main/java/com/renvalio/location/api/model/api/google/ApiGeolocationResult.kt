/*
 * Geolocation response parsed by Gson; its status stays a raw string that may be null.
 */
package com.renvalio.location.api.model.api.google

import com.google.gson.annotations.SerializedName

data class ApiGeolocationResult(
    @SerializedName("results") val results: List<ApiResult>,
    @SerializedName("status") val status: String?
)
