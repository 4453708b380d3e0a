/*
 * Gson model with two strings mapped from JSON keys type and token.
 */
package com.renvalio.authorization.api.accounts.service.global.model

import com.google.gson.annotations.SerializedName

data class CreateAccountResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("token")
    val token: String
)
