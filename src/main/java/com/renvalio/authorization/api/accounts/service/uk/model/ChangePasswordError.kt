/*
 * Gson model for one error entry, whose description and error code may each be null.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

internal data class ChangePasswordError(
    @SerializedName("description")
    val description: String?,
    @SerializedName("errorCode")
    val errorCode: String?
)
