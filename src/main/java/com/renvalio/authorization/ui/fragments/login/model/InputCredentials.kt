/*
 * Holds the entered email and password, compared and hashed by value.
 */
package com.renvalio.authorization.ui.fragments.login.model

data class InputCredentials(
    val email: String,
    val password: String
)
