/*
 * Robolectric tests that drive the account settings screens against stub backends. Each test runs
 * inside an AppApi.install(Backend()).start().use block, so the stubs are closed afterwards. The
 * tests type into a screen, tap save and then use waitFor with blocks that return null until the
 * expected view state, toast or change in the static stub account appears. The stub data is wiped
 * after every test.
 */
package com.renvalio.account

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.privomex.ui.view.JetEditText
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.logIn
import com.renvalio.app.waitFor
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.CheckoutApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class AccountInfoTest {

    @After
    fun forget() {
        // AuthApi and CheckoutApi keep their data in shared objects, so accounts and credit would
        // carry over into the next test without this.
        AuthApi.clear()
        CheckoutApi.credit.clear()
    }

    /** Logs in, opens the settings and taps the row titled [title]. */
    private fun openSetting(title: String): Activity {
        logIn("eve@example.com", "secret-1", "Eve")
        // The stub account gets a phone number after logging in and before the screen opens, so
        // the details the screen loads include one.
        AuthApi.accounts["eve@example.com"]!!.phoneNumber = "612345678"
        return com.renvalio.app.openSetting(title)
    }

    @Test
    fun theAccountDetailsScreenShowsAndSavesTheDetails() {
        AppApi.install(Backend()).start().use {
            val settings = openSetting("Account info")

            val name = waitFor { settings.findViewById<JetEditText>(R.id.edittext_name)?.takeIf { it.text.toString() == "Eve" } }
            assertEquals("eve@example.com", settings.findViewById<JetEditText>(R.id.edittext_email).text.toString())
            name.setText("Eve Long")
            settings.findViewById<View>(R.id.button_save).performClick()

            waitFor { AuthApi.accounts["eve@example.com"]?.lastName?.takeIf { it == "Long" } }
        }
    }

    @Test
    fun savingATakenEmailInAccountInfoShowsTheInUseMessage() {
        AppApi.install(Backend()).start().use {
            val settings = openSetting("Account info")
            // Ann is registered in the stub after Eve's screen opens, so saving her address as
            // Eve's email hits an existing account.
            AuthApi.register("ann@example.com", "secret-2", "Ann")

            val email = waitFor { settings.findViewById<JetEditText>(R.id.edittext_email)?.takeIf { it.text.toString() == "eve@example.com" } }
            email.setText("ann@example.com")
            settings.findViewById<View>(R.id.button_save).performClick()

            // The in-use message is expected as the email field's error text, not as a toast.
            waitFor { email.error?.toString()?.takeIf { it == "This email address is already in use." } }
        }
    }

    @Test
    fun afterChangingTheEmailThePersonStaysLoggedIn() {
        AppApi.install(Backend()).start().use {
            val settings = openSetting("Account info")

            waitFor { settings.findViewById<JetEditText>(R.id.edittext_email)?.takeIf { it.text.toString() == "eve@example.com" } }
                .setText("eve.new@example.com")
            settings.findViewById<View>(R.id.button_save).performClick()

            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Your account details were saved." } }
            // The auth state must still say logged in after the email used to log in has changed.
            assertTrue(appComponent.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun theChangePasswordScreenChangesThePassword() {
        AppApi.install(Backend()).start().use {
            val settings = openSetting("Change password")

            waitFor { settings.findViewById<JetEditText>(R.id.edittext_old_password) }.setText("secret-1")
            settings.findViewById<JetEditText>(R.id.edittext_new_password).setText("better456")
            settings.findViewById<JetEditText>(R.id.edittext_new_password_confirm).setText("better456")
            settings.findViewById<View>(R.id.button_save).performClick()

            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Your password was changed." } }
            assertEquals("better456", AuthApi.accounts["eve@example.com"]?.password)
        }
    }

    @Test
    fun theAccountCreditShowsTheHeldBalance() {
        // Credit is stored under the key es in minor units: 1250 must show as 12,50 with a
        // no-break space before the euro sign.
        CheckoutApi.credit["es"] = 1250
        AppApi.install(Backend()).start().use {
            val settings = openSetting("Account credit")

            val balance = waitFor { settings.findViewById<TextView>(R.id.text_balance)?.text?.toString()?.takeIf { it.isNotEmpty() } }
            assertEquals("12,50\u00a0€", balance)
        }
    }

    @Test
    fun aRetryOfTheCreditHistoryThatFailsAgainStillShowsTheNetworkError() {
        // The login survives, but the use block ends here, so the stub backend is closed before
        // the settings open.
        AppApi.install(Backend()).start().use { logIn("eve@example.com", "secret-1", "Eve") }
        // The backend is gone: the history load and its retry meet no connection.
        val settings = com.renvalio.app.openSetting("Account credit")
        val networkError = waitFor { settings.findViewById<View>(R.id.container_error_network)?.takeIf { it.visibility == View.VISIBLE } }

        settings.findViewById<View>(R.id.error_pane_button_retry).performClick()

        // After the failing retry the network error must be visible again and the loading
        // container gone, rather than the screen staying on progress.
        waitFor { networkError.takeIf { it.visibility == View.VISIBLE && settings.findViewById<View>(R.id.container_progress_read).visibility == View.GONE } }
    }
}
