/*
 * Gson model of an error body: a nullable list of error entries plus fault and trace identifiers.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

internal data class ChangePasswordErrorResponse(
    @SerializedName("errors")
    val errors: List<ChangePasswordError>?,
    @SerializedName("faultId")
    val faultId: String?,
    @SerializedName("traceId")
    val traceId: String?
)
