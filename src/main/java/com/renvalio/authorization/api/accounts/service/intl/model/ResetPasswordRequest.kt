/*
 * Gson body for a password reset, sent as JSON with the keys Password and Tenant.
 */
package com.renvalio.authorization.api.accounts.service.intl.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("Password")
    val password: String,
    @SerializedName("Tenant")
    val tenant: String
)
