/*
 * Maps an error body via Gson using the camelCase keys shown. errorCode, statusCode and timestamp
 * are declared non-null, with statusCode kept as text; message, requestId and version may be null.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseCreateOrderNetErrorKong(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("version")
    val version: String?
)
