/*
 * Gson body sending the address under the capitalized key EmailAddress.
 */
package com.renvalio.authorization.api.accounts.service.global.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("EmailAddress")
    val emailAddress: String
)
