/*
 * Logs in, opens notification preferences from settings and checks that the switches mirror the
 * account the local backend holds. It then checks that toggling one switch reaches that account.
 * The switches are found by keys read from string resources. The backend account is polled,
 * because the change arrives there after the click returns.
 */
package com.renvalio.notificationprefs

import androidx.fragment.app.FragmentActivity
import androidx.preference.SwitchPreferenceCompat
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.logIn
import com.renvalio.app.nextScreen
import com.renvalio.app.openSetting
import com.renvalio.app.waitFor
import com.renvalio.notificationprefs.ui.NotificationPreferencesFragment
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class NotificationPreferencesTest {

    @After
    fun forget() = AuthApi.clear()

    @Test
    fun theSwitchesShowTheAccountsPreferencesAndSendAChange() {
        AppApi.install(Backend()).start().use {
            logIn()
            openSetting("Notification preferences")
            val screen = nextScreen() as FragmentActivity
            // The fragment counts as ready only once its preference screen is set.
            val preferences = waitFor { (screen.supportFragmentManager.findFragmentById(R.id.content) as NotificationPreferencesFragment?)?.takeIf { it.preferenceScreen != null } }
            // Throws if no switch has the key, so a missing preference fails here rather than at
            // an assertion.
            fun switch(key: Int) = preferences.findPreference<SwitchPreferenceCompat>(screen.getString(key))!!

            assertEquals(true, switch(R.string.notification_preferences_key_get_order_updates_by_email).isChecked)
            assertEquals(false, switch(R.string.notification_preferences_key_get_news_and_offers_by_email).isChecked)
            switch(R.string.notification_preferences_key_get_news_and_offers_by_email).performClick()

            // takeIf returns null while the flag is false, so waitFor keeps polling until the
            // backend stores marketing email as true.
            waitFor { AuthApi.accounts["jo@example.com"]!!.preferences["marketing"]!!.email.takeIf { it } }
        }
    }
}
