package com.renvalio.authorization.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApplication::class)
class RegistrationTest {

    private val app: AppComponent get() = RuntimeEnvironment.getApplication().getComponent()

    @After
    fun forgetAccounts() = forgetSession()

    private fun openRegistration(): AccountActivity {
        val intent = startedIntent { AccountDispatcher(app.authStateProvider()).goToRegisterScreenForResult(it, 1) }
        return Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
    }

    private fun AccountActivity.register(name: String, email: String, password: String) {
        findViewById<EditText>(R.id.edittext_name).setText(name)
        findViewById<EditText>(R.id.edittext_email).setText(email)
        findViewById<EditText>(R.id.edittext_password).setText(password)
        findViewById<View>(R.id.button_create_an_account).performClick()
    }

    @Test
    fun aNewAccountIsCreatedAndLoggedIn() {
        AppApi.install(Backend()).start().use {
            val activity = openRegistration()
            activity.register("Bea", "bea@example.com", "secret123")

            waitFor { activity.isFinishing.takeIf { it } }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("Bea", AuthApi.accounts["bea@example.com"]?.firstName)
            assertTrue(app.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun anEmailThatHasAnAccountIsRefused() {
        AuthApi.register("bea@example.com", "secret123", "Bea")
        AppApi.install(Backend()).start().use {
            val activity = openRegistration()
            activity.register("Bea", "bea@example.com", "another123")

            waitFor { ShadowToast.getTextOfLatestToast() ?: activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_email).error }
            assertFalse(activity.isFinishing)
            assertEquals("secret123", AuthApi.accounts["bea@example.com"]?.password)
            assertFalse(app.authStateProvider().isUserLoggedIn)
        }
    }

    @Test
    fun aTooSimplePasswordIsNotSent() {
        AppApi.install(Backend()).start().use {
            val activity = openRegistration()
            activity.register("Bea", "bea@example.com", "short")

            waitFor { activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_password).error }
            assertTrue(AuthApi.accounts.isEmpty())
        }
    }
}
