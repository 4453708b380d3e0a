/*
 * Gson maps a JSON step reply onto a nullable id, a response type and its data payload.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class StepResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: ResponseType,
    @SerializedName("data")
    val data: Data
)
