/*
 * Covers the forgotten-password flow against the stub backend: asking for a reset email, the error
 * for an unknown address, and setting a new password from a reset token. One account is registered
 * before each test and all accounts are cleared after it. AuthApi.resetTokens maps each issued
 * token to its account's email, which lets the tests seed a token or check that one was issued or
 * used.
 */
package com.renvalio.authorization.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.startedIntent
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class PasswordResetTest {

    @Before
    fun anAccount() {
        // This account has no last name, so the three-argument register is used.
        AuthApi.register("cy@example.com", "secret", "Cy")
    }

    @After
    fun forgetAccounts() = AuthApi.clear()

    @Test
    fun aForgottenPasswordSendsTheResetEmail() {
        AppApi.install(Backend()).start().use {
            // The reset screen opens with the email already filled, so only the button needs
            // clicking.
            val activity = launch(startedIntent { AccountDispatcher(appComponent.authStateProvider()).goToResetPasswordScreen(it, "cy@example.com") })
            activity.findViewById<View>(R.id.button_reset_password).performClick()

            // The confirmation shows the address the email went to, and it is waited for until it
            // appears.
            val sentTo = waitFor { activity.findViewById<TextView>(R.id.textview_email)?.text?.toString()?.takeIf { it.isNotEmpty() } }
            assertEquals("cy@example.com", sentTo)
            // Exactly one reset token must now exist, and it must point at the account's email.
            assertEquals(listOf("cy@example.com"), AuthApi.resetTokens.values.toList())
        }
    }

    @Test
    fun anUnknownEmailIsToldNoAccountWasFound() {
        AppApi.install(Backend()).start().use {
            val activity = launch(startedIntent { AccountDispatcher(appComponent.authStateProvider()).goToResetPasswordScreen(it, "nobody@example.com") })
            activity.findViewById<View>(R.id.button_reset_password).performClick()

            // The error label is shown only after the backend answers, hence the wait.
            val error = waitFor { activity.findViewById<TextView>(R.id.label_email_error)?.takeIf { it.isShown } }
            assertEquals("No account was found for this email address.", error.text.toString())
        }
    }

    @Test
    fun theResetLinkSetsTheNewPassword() {
        // Seeds a token by hand, standing in for the link a reset email would carry.
        AuthApi.resetTokens["token-1"] = "cy@example.com"
        AppApi.install(Backend()).start().use {
            val activity = launch(startedIntent { AccountDispatcher(appComponent.authStateProvider()).goToChangePasswordScreen(it, "token-1") })
            // The password field may not exist yet when the screen opens, so it is waited for
            // before text is typed.
            waitFor { activity.findViewById<EditText>(R.id.edittext_password) }.setText("newsecret456")
            activity.findViewById<EditText>(R.id.edittext_confirm_password).setText("newsecret456")
            activity.findViewById<View>(R.id.button_change_password).performClick()

            // The continue button appears only after the backend has accepted the new password.
            waitFor { activity.findViewById<View>(R.id.button_continue) }
            assertEquals("newsecret456", AuthApi.accounts["cy@example.com"]?.password)
            // Setting the password uses up the token, leaving no reset tokens.
            assertTrue(AuthApi.resetTokens.isEmpty())
        }
    }
}
