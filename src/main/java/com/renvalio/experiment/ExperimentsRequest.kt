/*
 * Describes the client asking for experiments; Gson writes each field under its annotated key.
 */
package com.renvalio.experiment

import com.google.gson.annotations.SerializedName

data class ExperimentsRequest(
    @SerializedName("Client") val client: String,
    @SerializedName("ClientVersion") val clientVersion: String,
    @SerializedName("Culture") val language: String,
    @SerializedName("UserBucket") val userBucket: String,
    @SerializedName("IsBetaClient") val isBetaClient: Boolean,
    @SerializedName("UserAgent") val userAgent: String
)
