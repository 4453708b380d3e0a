/*
 * Drives the registration form end to end against the stub backend, in the default country and
 * after switching to UK. The register helper opens the screen, fills every field and submits in
 * one step, then returns the activity. Each test checks what AuthApi stored and whether the app
 * ends up logged in. Accounts are cleared after each test.
 */
package com.renvalio.authorization.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.startedIntent
import com.renvalio.app.switchCountry
import com.renvalio.app.waitFor
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class RegistrationTest {

    @After
    fun forgetAccounts() = AuthApi.clear()

    /** Fills the form that the global_registration flag and its experiment pick. */
    private fun register(name: String, email: String, password: String): Activity {
        // Opened for a result with request code 1, so the activity's resultCode can be checked
        // when it finishes.
        return launch(startedIntent { AccountDispatcher(appComponent.authStateProvider()).goToRegisterScreenForResult(it, 1) }).apply {
            findViewById<EditText>(R.id.edittext_first_name).setText(name)
            // The last name is a fixed value in every call; only the first name, email and
            // password vary.
            findViewById<EditText>(R.id.edittext_last_name).setText("Ruiz")
            findViewById<EditText>(R.id.edittext_email).setText(email)
            findViewById<EditText>(R.id.edittext_password).setText(password)
            findViewById<View>(R.id.button_create_an_account).performClick()
        }
    }

    @Test
    fun aNewAccountIsCreatedAndLoggedIn() {
        AppApi.install(Backend()).start().use {
            val activity = register("Bea", "bea@example.com", "secret123")

            // Registration ends by finishing the activity, so the wait ends once it is finishing.
            waitFor { activity.isFinishing.takeIf { it } }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The backend stores the password as typed, and the app is logged in straight after
            // sign-up.
            assertEquals("secret123", AuthApi.accounts["bea@example.com"]?.password)
            assertTrue(appComponent.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun aNewUkAccountIsCreatedWithItsName() {
        // The country is switched before the backend starts and the screen opens, so the UK form
        // is the one filled.
        switchCountry(CountryCode.UK)
        AppApi.install(Backend()).start().use {
            val activity = register("Bea", "bea@example.com", "secret123")

            waitFor { activity.isFinishing.takeIf { it } }
            assertEquals("Bea", AuthApi.accounts["bea@example.com"]?.firstName)
            assertTrue(appComponent.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun anEmailThatHasAnAccountIsRefused() {
        // An existing account with a different password lets the later check prove it was not
        // overwritten.
        AuthApi.register("bea@example.com", "secret123", "Bea")
        AppApi.install(Backend()).start().use {
            val activity = register("Bea", "bea@example.com", "another123")

            val error = waitFor { activity.findViewById<TextView>(R.id.label_email_error).takeIf { it.isShown } }
            assertEquals(activity.getString(R.string.auth_label_error_user_exists), error.text.toString())
            assertFalse(activity.isFinishing)
            // The password is unchanged, so the refused sign-up did not replace the existing
            // account.
            assertEquals("secret123", AuthApi.accounts["bea@example.com"]?.password)
            assertFalse(appComponent.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun aTooSimplePasswordIsNotSent() {
        AppApi.install(Backend()).start().use {
            // "secret" has six letters and no digit.
            val activity = register("Bea", "bea@example.com", "secret")

            // Checked right after the click with no waiting, so the password error is raised
            // locally.
            assertTrue(activity.findViewById<TextView>(R.id.label_password_error).isShown)
            // No account reached the backend, so the request was never sent.
            assertTrue(AuthApi.accounts.isEmpty())
        }
    }
}
