package com.renvalio.authorization.ui.fragments.createaccount.model

/**
 * Account creation credentials.
 * Last name is optional.
 */
internal data class RegisterInputCredentials(
    val name: String,
    val lastName: String?,
    val email: String,
    val password: String
)
