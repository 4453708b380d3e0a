/*
 * Expired-link screen events; the single one opens reset with a nullable email.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordexpired

sealed class ResetPasswordExpiredEvent {
    data class NavigateToResetPassword(val email: String?) : ResetPasswordExpiredEvent()
}
