/*
 * Place details response: one result plus a status typed as ApiResultStatus, unlike the raw string
 * in the geolocation response.
 */
package com.renvalio.location.api.model.api.google

import com.google.gson.annotations.SerializedName

data class ApiPlaceDetailsResult(
    @SerializedName("result") val result: ApiResult,
    @SerializedName("status") val status: ApiResultStatus
)
