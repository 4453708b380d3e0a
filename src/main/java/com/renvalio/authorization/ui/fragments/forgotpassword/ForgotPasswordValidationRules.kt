/*
 * Holds one mutable error string, which the view-binder factory passes only to the legacy binder.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword

data class ForgotPasswordValidationRules(
    var error: String
)
