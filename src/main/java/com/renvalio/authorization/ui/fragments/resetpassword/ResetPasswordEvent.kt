/*
 * Navigation outcomes of a password reset, each a singleton event object.
 */
package com.renvalio.authorization.ui.fragments.resetpassword

sealed class ResetPasswordEvent {
    object NavigateToResetPasswordSuccess : ResetPasswordEvent()
    object NavigateToResetPasswordExpired : ResetPasswordEvent()
}
