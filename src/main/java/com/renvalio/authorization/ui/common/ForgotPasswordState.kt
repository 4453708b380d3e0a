/*
 * Forgot-password screen states: content, progress or error, all singletons.
 */
package com.renvalio.authorization.ui.common

sealed class ForgotPasswordState {
    object ShowContent : ForgotPasswordState()
    object ShowProgress : ForgotPasswordState()

    object ShowError : ForgotPasswordState()
}
