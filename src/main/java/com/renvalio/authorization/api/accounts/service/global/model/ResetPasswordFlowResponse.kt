/*
 * Gson model whose userId property reads JSON key globalUserId; both fields may be null.
 */
package com.renvalio.authorization.api.accounts.service.global.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordFlowResponse(
    @SerializedName("email") val email: String?,
    @SerializedName("globalUserId") val userId: String?
)
