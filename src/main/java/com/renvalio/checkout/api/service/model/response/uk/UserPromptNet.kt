/*
 * Gson-mapped user prompt holding a default message and a status code, both as nullable strings.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class UserPromptNet(
    @SerializedName("DefaultMessage")
    val defaultMessage: String?,
    @SerializedName("StatusCode")
    val statusCode: String?
)
