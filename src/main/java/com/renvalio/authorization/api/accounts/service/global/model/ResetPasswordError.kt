/*
 * One error entry; both fields are nullable, so either may be absent.
 */
package com.renvalio.authorization.api.accounts.service.global.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordError(
    @SerializedName("description") val description: String?,
    @SerializedName("errorCode") val errorCode: String?
)
