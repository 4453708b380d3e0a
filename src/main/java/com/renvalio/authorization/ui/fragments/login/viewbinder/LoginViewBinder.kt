/*
 * Defines the contract between a login screen's view layer and its host. Actions leave through
 * Callback, and UI states, errors and credentials come in through the binder methods.
 */
package com.renvalio.authorization.ui.fragments.login.viewbinder

import androidx.appcompat.widget.Toolbar
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.LoginUiState
import com.renvalio.authorization.ui.common.SocialButtonsUiState
import com.renvalio.authorization.ui.fragments.login.model.LoginError

interface LoginViewBinder {

    companion object {

        /**
         * Page positions in the login ViewFlipper; the layout's children must be in this order.
         */
        const val INDEX_CONTENT = 0
        const val INDEX_PROGRESS = 1
    }

    interface Callback {

        fun navigateToCreateAccountClicked()

        fun navigateToForgotPasswordClicked()

        fun onAutoFillButtonClicked()

        /**
         * The legacy binder calls this with untrimmed field text, only after its local email and
         * password rules passed.
         */
        fun onLoginWithEmailClicked(username: String, password: String)

        fun sendFormEntryStartEventOnce()

        fun setActionBar(toolbar: Toolbar)

        fun logEvent(authEvent: AuthEvent)
    }

    fun handleSocialButtonsUiState(socialButtonsUiState: SocialButtonsUiState)

    fun handleLoginUiState(loginUiState: LoginUiState)

    fun showError(error: LoginError)

    fun handleAutoFillButton(autoFillButtonState: AutoFillButtonState)
    fun getEmail(): String
    fun getPassword(): String
    /**
     * Null when the current email text is not a valid address.
     */
    fun getPreFilledValidEmailOrNull(): String?
    fun setCredentials(email: String, password: String?)
}
