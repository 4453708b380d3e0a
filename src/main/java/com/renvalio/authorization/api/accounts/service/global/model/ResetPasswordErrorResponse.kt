/*
 * Error envelope: errors may be null rather than empty; only faultId is typed non-null.
 */
package com.renvalio.authorization.api.accounts.service.global.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordErrorResponse(
    @SerializedName("errors") val errors: List<ResetPasswordError>?,
    @SerializedName("faultId") val faultId: String,
    @SerializedName("traceId") val traceId: String?
)
