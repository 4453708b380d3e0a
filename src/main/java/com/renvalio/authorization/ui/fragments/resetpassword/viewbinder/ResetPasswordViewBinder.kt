/*
 * Defines the contract the reset-password screen uses to drive its views and the callback binders
 * report through. createViewBinder picks the global or legacy binder by a flag and gives the
 * legacy one only the validator and message provider. ViewBinderState is a parcelable pair of
 * error flags for saving across recreation.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.viewbinder

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation
import com.renvalio.authorization.ui.tracking.ResetPasswordTrackingEvent
import kotlinx.parcelize.Parcelize

internal interface ResetPasswordViewBinder {

    val newPassword: String
    val state: ViewBinderState?

    fun restoreState(state: ViewBinderState)
    fun showContent()
    fun showError()
    fun showLoading()

    interface Callback {
        fun onChangePassword(password: String)
        fun onResetEvent(event: ResetPasswordTrackingEvent)
        fun sendFormEntryStartEventOnce()
        fun setActionBar(toolbar: Toolbar)
    }

    companion object {
        /**
         * These are used as displayedChild values, so they must follow the child order of the
         * flipper.
         */
        const val INDEX_CONTENT = 0
        const val INDEX_PROGRESS = 1
        const val INDEX_ERROR = 2

        fun createViewBinder(
            view: View,
            callback: Callback,
            passwordValidation: PasswordValidation,
            useGlobalResetPassword: Boolean
        ): ResetPasswordViewBinder {
            return if (useGlobalResetPassword) {
                GlobalResetPasswordViewBinder(view, callback, passwordValidation)
            } else {
                LegacyResetPasswordViewBinder(
                    view,
                    callback,
                    passwordValidation.validator,
                    passwordValidation.messageProvider
                )
            }
        }
    }

    @Parcelize
    data class ViewBinderState(
        var showPasswordError: Boolean,
        var showConfirmPasswordError: Boolean,
    ) : Parcelable
}
