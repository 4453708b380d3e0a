package com.renvalio.authorization.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApplication::class)
class PasswordResetTest {

    private val app: AppComponent get() = RuntimeEnvironment.getApplication().getComponent()

    @After
    fun forgetAccounts() = forgetSession()

    private fun open(start: (android.app.Activity) -> Unit): AccountActivity =
        Robolectric.buildActivity(AccountActivity::class.java, startedIntent(start)).setup().get()

    @Test
    fun aForgottenPasswordSendsTheResetEmail() {
        AuthApi.register("cy@example.com", "secret123", "Cy")
        AppApi.install(Backend()).start().use {
            val activity = open { AccountDispatcher(app.authStateProvider()).goToResetPasswordScreen(it, "cy@example.com") }
            activity.findViewById<View>(R.id.button_reset_password).performClick()

            val sentTo = waitFor { activity.findViewById<TextView>(R.id.textview_email)?.text?.toString()?.takeIf { it.isNotEmpty() } }
            assertEquals("cy@example.com", sentTo)
            assertEquals(listOf("cy@example.com"), AuthApi.resetTokens.values.toList())
        }
    }

    @Test
    fun theResetLinkSetsTheNewPassword() {
        AuthApi.register("cy@example.com", "secret123", "Cy")
        AuthApi.resetTokens["token-1"] = "cy@example.com"
        AppApi.install(Backend()).start().use {
            val activity = open { AccountDispatcher(app.authStateProvider()).goToChangePasswordScreen(it, "token-1") }
            activity.findViewById<EditText>(R.id.edittext_password).setText("newsecret456")
            activity.findViewById<EditText>(R.id.edittext_password_confirm).setText("newsecret456")
            activity.findViewById<View>(R.id.button_change_password).performClick()

            waitFor { activity.findViewById<View>(R.id.button_continue) }
            assertEquals("newsecret456", AuthApi.accounts["cy@example.com"]?.password)
            assertTrue(AuthApi.resetTokens.isEmpty())
        }
    }
}
