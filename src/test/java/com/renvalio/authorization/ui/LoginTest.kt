/*
 * Runs the login screens under Robolectric against a local stub backend, which is started for each
 * test and closed by use when the test ends. Accounts are registered in AuthApi before the screen
 * opens, and the test then reads the outcome from the activity, the latest toast and the app's
 * auth state. AuthApi's accounts are cleared after every test, so one test's registrations never
 * reach the next.
 */
package com.renvalio.authorization.ui

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.startedIntent
import com.renvalio.app.waitFor
import com.renvalio.authorization.ui.activity.AccountActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class LoginTest {

    @After
    fun forgetAccounts() = AuthApi.clear()

    /**
     * startedIntent runs the dispatcher call with a context, and launch starts the activity from
     * the intent that call produces.
     */
    private fun openLogin(): Activity = launch(startedIntent { AccountDispatcher(appComponent.authStateProvider()).launchLoginScreen(it) })

    /**
     * Fills both fields before clicking, because the click submits whatever the fields hold at
     * that moment.
     */
    private fun Activity.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.edittext_email).setText(email)
        findViewById<EditText>(R.id.edittext_password).setText(password)
        findViewById<View>(R.id.button_login).performClick()
    }

    @Test
    fun theLoginScreenLogsInWithTheBackendsAccount() {
        AuthApi.register("ann@example.com", "secret123", "Ann", "Lee")
        AppApi.install(Backend()).start().use {
            val activity = openLogin()
            activity.logIn("ann@example.com", "secret123")

            // takeIf turns false into null, so waitFor's block gives a value only once the
            // activity is finishing.
            waitFor { activity.isFinishing.takeIf { it } }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // A successful login must also leave the shared auth state logged in, not just close
            // the screen with RESULT_OK.
            assertTrue(appComponent.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheScreenStays() {
        AuthApi.register("ann@example.com", "secret123", "Ann", "Lee")
        AppApi.install(Backend()).start().use {
            val activity = openLogin()
            activity.logIn("ann@example.com", "wrong-pass1")

            // The refusal shows as a toast, and the screen stays open with nobody logged in.
            assertEquals("The email address or password is wrong.", waitFor { ShadowToast.getTextOfLatestToast() })
            assertFalse(activity.isFinishing)
            assertFalse(appComponent.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun theCountrysSocialLoginButtonsShow() {
        AppApi.install(Backend()).start().use {
            val activity = openLogin()

            // The Google button is waited for because it becomes shown only after the screen has
            // loaded.
            val google = waitFor { activity.findViewById<Button>(R.id.buttonGoogle)?.takeIf { it.isShown } }
            val facebook = activity.findViewById<Button>(R.id.buttonFacebook)
            // Or-ing a size with EXACTLY builds a MeasureSpec, so the window is measured and laid
            // out at 1080 by 1920. Without this the buttons keep zero height and the height check
            // below fails.
            activity.window.decorView.run { measure(1080 or EXACTLY, 1920 or EXACTLY); layout(0, 0, 1080, 1920) }
            // The expected list fixes the order as Facebook first, then Google.
            assertEquals(listOf("Continue with Facebook", "Continue with Google"), listOf(facebook, google).map { it.text.toString() })
            assertTrue(facebook.isShown && facebook.height > 0 && google.height > 0)
        }
    }

    @Test
    fun theAdaptiveLoginOpensOnTheEmailFirstScreen() {
        AppApi.install(Backend()).start().use {
            // The cast to AccountActivity gives access to supportFragmentManager, where the
            // navigation host lives.
            val activity = launch(startedIntent { AccountDispatcher(appComponent.authStateProvider()).launchAdaptiveLoginScreen(it) }) as AccountActivity
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

            // The adaptive entry must open on adaptiveLoginFragment, the destination that shows
            // the email field.
            assertEquals(R.id.adaptiveLoginFragment, navHost.navController.currentDestination?.id)
            assertTrue(activity.findViewById<EditText>(R.id.edittext_email).isShown)
        }
    }
}
