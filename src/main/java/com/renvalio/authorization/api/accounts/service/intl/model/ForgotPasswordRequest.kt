package com.renvalio.authorization.api.accounts.service.intl.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for a forgotten-password email, with the capitalised keys of the other Intl bodies.
 */
data class ForgotPasswordRequest(
    @SerializedName("EmailAddress")
    val emailAddress: String,
    @SerializedName("Tenant")
    val tenant: String,
    @SerializedName("DeviceType")
    val deviceType: String
)
