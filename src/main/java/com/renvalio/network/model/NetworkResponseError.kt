/*
 * Gson target for an HTTP error body; only the first Errors entry's code reaches
 * HttpError.toString.
 */
package com.renvalio.network.model

import com.google.gson.annotations.SerializedName

data class NetworkResponseError(
    @SerializedName("FaultId") val faultId: String,
    @SerializedName("TraceId") val traceId: String,
    @SerializedName("Errors") val errors: List<NetworkErrorInfo>? = listOf()
)
