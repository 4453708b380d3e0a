package com.renvalio.account

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.privomex.ui.view.JetEditText
import com.renvalio.authorization.ui.AccountTestApplication
import com.renvalio.authorization.ui.logInThroughTheLoginScreen
import com.renvalio.authorization.ui.forgetSession
import com.renvalio.authorization.ui.waitFor
import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.dispatcher.SettingsDispatcher
import com.renvalio.settings.ui.activity.SettingsActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApplication::class)
class AccountInfoTest {

    private val app: AppComponent get() = RuntimeEnvironment.getApplication().getComponent()

    @Before
    fun anIrishAccount() {
        AccountTestApplication.country = CountryCode.IE
        AuthApi.register("eve@example.com", "secret123", "Eve", "Kay").phoneNumber = "0871234567"
    }

    @After
    fun forget() {
        forgetSession()
        AccountTestApplication.country = CountryCode.UK
    }

    @Test
    fun theAccountDetailsScreenShowsAndSavesTheDetails() {
        AppApi.install(Backend()).start().use {
            logInThroughTheLoginScreen(app, "eve@example.com", "secret123")
            val intent = SettingsDispatcher().createSettingsScreenIntent(RuntimeEnvironment.getApplication())
            val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
            val navHost = settings.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHost.navController.navigate(R.id.action_settingsFragment_to_accountInfoFragment)

            val name = waitFor {
                settings.findViewById<JetEditText>(R.id.edittext_name)?.takeIf { it.text.toString() == "Eve Kay" }
            }
            assertEquals("eve@example.com", settings.findViewById<JetEditText>(R.id.edittext_email).text.toString())

            name.setText("Eve Long")
            settings.findViewById<View>(R.id.button_save).performClick()

            waitFor { AuthApi.accounts["eve@example.com"]?.lastName?.takeIf { it == "Long" } }
        }
    }

    @Test
    fun theChangePasswordScreenChangesThePassword() {
        AppApi.install(Backend()).start().use {
            logInThroughTheLoginScreen(app, "eve@example.com", "secret123")
            val intent = SettingsDispatcher().createSettingsScreenIntent(RuntimeEnvironment.getApplication())
            val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
            val navHost = settings.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHost.navController.navigate(R.id.action_settingsFragment_to_changePasswordFragment)

            waitFor { settings.findViewById<JetEditText>(R.id.edittext_old_password) }.setText("secret123")
            settings.findViewById<JetEditText>(R.id.edittext_new_password).setText("better456")
            settings.findViewById<JetEditText>(R.id.edittext_new_password_confirm).setText("better456")
            settings.findViewById<View>(R.id.button_save).performClick()

            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Your password was changed." } }
            assertEquals("better456", AuthApi.accounts["eve@example.com"]?.password)
        }
    }
}
