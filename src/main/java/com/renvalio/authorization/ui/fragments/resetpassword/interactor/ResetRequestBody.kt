/*
 * Pairs a new password with the reset token it belongs to.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.interactor

data class ResetRequestBody(
    val newPassword: String,
    val resetToken: String
)
