/*
 * Body for UkAccountKongService.changePassword, holding the new password under the JSON key
 * Password.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("Password")
    val password: String,
)
