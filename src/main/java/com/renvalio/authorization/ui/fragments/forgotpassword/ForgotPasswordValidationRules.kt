package com.renvalio.authorization.ui.fragments.forgotpassword

/**
 * Passed only to the legacy binder; the global binder builds its own email rule instead.
 */
internal data class ForgotPasswordValidationRules(
    var error: String
)
