package com.renvalio.authorization.ui

import android.app.Activity
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApplication::class)
class LoginTest {

    private val app: AppComponent get() = RuntimeEnvironment.getApplication().getComponent()

    @After
    fun forgetAccounts() = forgetSession()

    private fun openLogin(): AccountActivity {
        val intent = startedIntent { AccountDispatcher(app.authStateProvider()).launchLoginScreen(it) }
        return Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
    }

    private fun AccountActivity.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.edittext_email).setText(email)
        findViewById<EditText>(R.id.edittext_password).setText(password)
        findViewById<android.view.View>(R.id.button_login).performClick()
    }

    @Test
    fun theLoginScreenLogsInWithTheBackendsAccount() {
        AuthApi.register("ann@example.com", "secret123", "Ann", "Lee")
        AppApi.install(Backend()).start().use {
            val activity = openLogin()
            activity.logIn("ann@example.com", "secret123")

            waitFor { activity.isFinishing.takeIf { it } }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(app.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheScreenStays() {
        AuthApi.register("ann@example.com", "secret123", "Ann", "Lee")
        AppApi.install(Backend()).start().use {
            val activity = openLogin()
            activity.logIn("ann@example.com", "wrong-password")

            waitFor { ShadowToast.getTextOfLatestToast() }
            assertEquals("The email address or password is wrong.", ShadowToast.getTextOfLatestToast())
            assertFalse(activity.isFinishing)
            assertFalse(app.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun theAdaptiveLoginOpensOnTheEmailFirstScreen() {
        AppApi.install(Backend()).start().use {
            val intent = startedIntent { AccountDispatcher(app.authStateProvider()).launchAdaptiveLoginScreen(it) }
            val activity = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment

            assertEquals(R.id.adaptiveLoginFragment, navHost.navController.currentDestination?.id)
            assertTrue(activity.findViewById<EditText>(R.id.edittext_email).isShown)
        }
    }
}
