/*
 * Bundles a validator with its message provider so both pass as one value; equality compares those
 * two members.
 */
package com.renvalio.authorization.ui.passwordvalidation

data class PasswordValidation(
    val validator: PasswordValidator,
    val messageProvider: PasswordMessageProvider
)
