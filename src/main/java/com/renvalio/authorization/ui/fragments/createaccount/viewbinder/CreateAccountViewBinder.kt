/*
 * Defines the contract for the create-account screen's view layer: a host pushes UI, GDPR and
 * autofill states and error signals into a binder, reads back the entered name, email, password
 * and newsletter choice, and gets user actions through Callback. Field error flags travel in the
 * Parcelable ViewBinderState, read from state and handed back to restoreState. The companion
 * factory picks one of two implementations from one flag.
 */
package com.renvalio.authorization.ui.fragments.createaccount.viewbinder

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.ui.AuthFeatures
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.CreateAccountUiState
import com.renvalio.authorization.ui.gdpr.UiGdprState
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation
import com.renvalio.utilities.DeepLinkHost
import kotlinx.parcelize.Parcelize

/**
 * UI component that contains and updates the create account view.
 */
interface CreateAccountViewBinder {

    fun handleUiState(createAccountUiState: CreateAccountUiState)
    fun handleGdprState(uiGdprState: UiGdprState, hasMarketingBoxBeenPreTickedOnceAlready: Boolean)
    fun handleAutoFillButton(autoFillButtonState: AutoFillButtonState)

    fun showConnectFailedError()
    fun showInvalidCredentialsError()
    fun showUserExistsError()

    /**
     * Takes a value read earlier from state; state is nullable, so a binder may have nothing to
     * save.
     */
    fun restoreState(state: ViewBinderState)
    val state: ViewBinderState?

    val name: String
    val email: String
    val password: String
    val wantsNewsLetter: Boolean

    /**
     * Only email is required; name, last name and password may be null.
     */
    fun setCredentials(name: String?, lastName: String?, email: String, password: String?)

    interface Callback {
        fun onCreateAccountButtonPressed(
            email: String,
            password: String,
            name: String,
            lastName: String?,
            wantsNewsLetter: Boolean,
        )
        fun onAutoFillButtonClicked()
        fun stopPreTick()
        fun onLoginLinkClicked()
        fun setActionBar(toolbar: Toolbar)
        fun sendFormEntryStartEventOnce()
        fun logEvent(authEvent: AuthEvent)
    }

    /**
     * Each flag records whether the matching field's error is shown; vars allow in-place updates,
     * and Parcelize lets the state be written to a Parcel.
     */
    @Parcelize
    data class ViewBinderState(
        var showFirstNameError: Boolean,
        var showLastNameError: Boolean,
        var showEmailError: Boolean,
        var showPasswordError: Boolean,
    ) : Parcelable

    companion object {
        const val MAX_NAME_EMAIL_LENGTH = 50

        const val INDEX_CONTENT = 0
        const val INDEX_PROGRESS = 1

        fun createViewBinder(
            view: View,
            callback: CreateAccountViewBinder.Callback,
            autoCompleteEmailHandler: AutoCompleteEmailHandler,
            passwordValidation: PasswordValidation,
            authFeatures: AuthFeatures,
            deepLinkHost: DeepLinkHost,
            useGlobalAccountRegistration: Boolean,
        ): CreateAccountViewBinder {
            // The legacy binder gets the validator and message provider split out of
            // passwordValidation plus authFeatures; the global one gets passwordValidation whole
            // and no authFeatures.
            return if (useGlobalAccountRegistration) {
                GlobalCreateAccountViewBinder(view, callback, autoCompleteEmailHandler, passwordValidation, deepLinkHost)
            } else {
                LegacyCreateAccountViewBinder(
                    view,
                    callback,
                    autoCompleteEmailHandler,
                    passwordValidation.validator,
                    passwordValidation.messageProvider,
                    authFeatures,
                    deepLinkHost,
                )
            }
        }
    }
}
