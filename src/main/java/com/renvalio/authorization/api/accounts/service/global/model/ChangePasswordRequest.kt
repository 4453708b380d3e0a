/*
 * Gson body sending one password under the capitalized JSON key Password.
 */
package com.renvalio.authorization.api.accounts.service.global.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("Password")
    val password: String
)
