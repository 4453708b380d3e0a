/*
 * Reset-password screen states: content, progress, a general error, or a separate
 * breached-password error.
 */
package com.renvalio.authorization.ui.common

sealed class ResetPasswordState {
    object ShowContent : ResetPasswordState()
    object ShowProgress : ResetPasswordState()

    object ShowError : ResetPasswordState()

    object ShowBreachedError : ResetPasswordState()
}
