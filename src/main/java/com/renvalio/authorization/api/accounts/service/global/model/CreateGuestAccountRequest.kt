/*
 * Signup body with no password; JSON key firstName takes the name property.
 */
package com.renvalio.authorization.api.accounts.service.global.model

import com.google.gson.annotations.SerializedName

data class CreateGuestAccountRequest(
    @SerializedName("emailAddress")
    val email: String,
    @SerializedName("firstName")
    val name: String,
    @SerializedName("lastName")
    val lastName: String
) {
    /**
     * Outside the constructor, so every instance sends Guest.
     */
    @SerializedName("registrationSource")
    val registrationSource = "Guest"
}
