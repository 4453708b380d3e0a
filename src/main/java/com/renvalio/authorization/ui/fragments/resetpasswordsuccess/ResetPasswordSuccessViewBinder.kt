/*
 * Binds the reset-password success screen. When it is built, it hands the toolbar to the callback,
 * then sets the single button's text and click handler from isLoggedIn. Clicks are forwarded to
 * the callback, so the host decides what logging in or continuing does.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordsuccess

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.renvalio.authorization.ui.R

/**
 * View binder for the reset password success screen.
 */
internal class ResetPasswordSuccessViewBinder(
    view: View,
    private val callback: Callback,
    private val isLoggedIn: Boolean,
) {
    interface Callback {
        fun setActionBar(toolbar: Toolbar)
        fun onLoginButtonClicked()
        fun onContinueButtonClicked()
    }

    private val toolbar: Toolbar = view.findViewById(R.id.toolbar)
    private val continueButton: Button = view.findViewById(R.id.button_continue)

    /**
     * The property initializers above run before this block, so toolbar is already looked up when
     * it is passed to the callback.
     */
    init {
        callback.setActionBar(toolbar)
        setupButton()
    }

    private fun setupButton() {
        // Logged-in users get a Continue label and everyone else gets a login label, so each
        // binder wires only one of the two click callbacks.
        if (isLoggedIn) {
            continueButton.setText(R.string.auth_continue)
            continueButton.setOnClickListener { onContinueClicked() }
        } else {
            continueButton.setText(R.string.auth_label_already_have_account_login)
            continueButton.setOnClickListener { onLoginClicked() }
        }
    }

    private fun onContinueClicked() {
        callback.onContinueButtonClicked()
    }

    private fun onLoginClicked() {
        callback.onLoginButtonClicked()
    }
}
