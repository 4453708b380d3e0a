package com.renvalio.authorization.ui.fragments.forgotpassword.viewbinder

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordValidationRules
import com.renvalio.authorization.ui.tracking.ForgotPasswordTrackingEvent
import kotlinx.parcelize.Parcelize

/**
 * Controls the layout of the forgot password screen.
 *
 * The primary responsibility of this class is to hold references to views and manage
 * how data contained in those views is shown to the user.
 */
interface ForgotPasswordViewBinder {

    /**
     * Indices of the children shown by the root view flipper, and the factory choosing
     * which view binder implementation to use.
     */
    companion object {
        /**
         * Child positions in the root ViewFlipper, so they must match the order of its children in
         * the layout.
         */
        const val INDEX_CONTENT = 0
        const val INDEX_PROGRESS = 1
        const val INDEX_ERROR = 2

        @Suppress("LongParameterList")
        fun createViewBinder(
            view: View,
            callback: Callback,
            autoCompleteEmailHandler: AutoCompleteEmailHandler,
            forgotPasswordValidationRules: ForgotPasswordValidationRules,
            preFilledEmail: String?,
            useGlobalResetPassword: Boolean
        ): ForgotPasswordViewBinder =
            if (useGlobalResetPassword) {
                // The validation rules are not passed here; this binder validates the email with
                // its own rule.
                GlobalForgotPasswordViewBinder(view, callback, autoCompleteEmailHandler, preFilledEmail)
            } else {
                LegacyForgotPasswordViewBinder(
                    view,
                    callback,
                    autoCompleteEmailHandler,
                    forgotPasswordValidationRules,
                    preFilledEmail
                )
            }
    }

    /**
     * restoreState reapplies what state captured, which is only whether the email error label was
     * showing.
     */
    fun restoreState(state: ViewBinderState)
    val state: ViewBinderState?

    /**
     * Show the loading indicator while the request is in progress.
     *
     * The method also performs a number of supporting actions to ensure a good user
     * experience.
     */
    fun showLoading()

    /**
     * Show the content of the Fragment so it can be viewed by the user.
     *
     * This method should be used to return the Fragment's content state to normal and allow the user
     * to complete the form again if needed.
     *
     * The method also performs a number of supporting actions to ensure a good user
     * experience.
     */
    fun showContent()

    /**
     * Show the error view.
     */
    fun showError()

    fun hideAutoFillButton()
    fun showAutoFillButton()

    /**
     * Set the email to display on the form, if given one.
     */
    fun setEmail(email: String)

    /**
     * We show the error to the user if the entered email does not match
     * any records.
     */
    fun showEmailNotFoundError()

    /**
     *  Receives the events raised by the view binder.
     */
    interface Callback {
        fun onForgotPasswordEvent(event: ForgotPasswordTrackingEvent)
        fun onForgotPassword(email: String)
        fun onAutoFillClicked()
        // The global binder calls this on every email text change and passes "email" in the set
        // when the field was pre-filled.
        fun sendFormEntryStartEventOnce(autoFilledFields: Set<String> = emptySet())
        fun setActionBar(toolbar: Toolbar)
    }

    /**
     * Parcelable so it can be written to a Bundle and restored later.
     */
    @Parcelize
    data class ViewBinderState(
        var showEmailError: Boolean
    ) : Parcelable
}
