/*
 * Gson signup body; email is sent under the JSON key emailAddress.
 */
package com.renvalio.authorization.api.accounts.service.global.model

import com.google.gson.annotations.SerializedName

data class CreateAccountRequest(
    @SerializedName("emailAddress")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("password")
    val password: String
) {
    /**
     * Declared outside the constructor, so every instance sends Native.
     */
    @SerializedName("registrationSource")
    val registrationSource = "Native"
}
