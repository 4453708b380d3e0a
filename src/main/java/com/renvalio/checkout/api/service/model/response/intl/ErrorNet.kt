/*
 * Gson maps one error entry here: property, numeric status and message, each nullable when absent.
 */
package com.renvalio.checkout.api.service.model.response.intl

import com.google.gson.annotations.SerializedName

data class ErrorNet(
    @SerializedName("Property") val property: String?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("Message") val message: String?
)
