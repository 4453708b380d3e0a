/*
 * Expired reset-password screen states: content, progress or error, all singletons.
 */
package com.renvalio.authorization.ui.common

sealed class ResetPasswordExpiredState {
    object ShowContent : ResetPasswordExpiredState()
    object ShowProgress : ResetPasswordExpiredState()

    object ShowError : ResetPasswordExpiredState()
}
