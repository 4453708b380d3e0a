/*
 * Binds the email-sent layout. On construction it hands the toolbar to the callback, shows or
 * hides the open-mail-app button, wires the not-your-account click, and fills in the email text
 * and its accessibility description. Clicks are forwarded straight to the Callback, so the binder
 * keeps no state of its own.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.renvalio.authorization.ui.R
import com.renvalio.logging.Logger

private val TAG = ResetPasswordEmailSentViewBinder::class.java.simpleName

class ResetPasswordEmailSentViewBinder(
    private val view: View,
    private val callback: Callback,
    email: String,
    private val showOpenEmailButton: Boolean
) {

    interface Callback {
        fun onOpenEmailAppsClicked()
        fun onNotYourAccountClicked()
        fun setActionBar(toolbar: Toolbar)
    }

    private val toolbar: Toolbar = view.findViewById(R.id.toolbar)
    private val emailView = view.findViewById<View>(R.id.view_email)
    private val emailTextView = view.findViewById<TextView>(R.id.textview_email)
    private val openMailAppButton = view.findViewById<TextView>(R.id.button_open_mail_app)
    private val notYourAccountButton = view.findViewById<TextView>(R.id.textview_not_your_account)

    /**
     * Runs once per construction, and the binder needs no further calls after this.
     */
    init {
        callback.setActionBar(toolbar)
        setupOpenEmailButton()
        notYourAccountButton.setOnClickListener { handleNotYourAccountClick() }
        setEmailDescription(email)
    }

    private fun handleNotYourAccountClick() {
        callback.onNotYourAccountClicked()
    }

    private fun setEmailDescription(email: String) {
        // The email is formatted into a string resource so screen readers announce a full
        // sentence, while the text view shows only the address.
        emailView.contentDescription = view.context.getString(R.string.auth_content_description_email_sent_to, email)
        emailTextView.text = email
    }

    private fun setupOpenEmailButton() {
        // When false, the button is set to GONE and gets no listener, so it takes no layout space
        // and can never fire onOpenEmailAppsClicked.
        if (showOpenEmailButton) {
            openMailAppButton.visibility = View.VISIBLE
            openMailAppButton.setOnClickListener { handleOpenEmailAppsClick() }
        } else {
            Logger.d(TAG, "No e-mail app available. Hiding Open Email App button.")
            openMailAppButton.visibility = View.GONE
        }
    }

    private fun handleOpenEmailAppsClick() {
        callback.onOpenEmailAppsClicked()
    }
}
