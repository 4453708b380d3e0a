package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for a password-reset email; the tenant travels as a path segment.
 */
data class ResetPasswordRequest(
    @SerializedName("EmailAddress")
    val emailAddress: String
)
