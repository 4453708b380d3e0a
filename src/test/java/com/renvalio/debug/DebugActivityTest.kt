/*
 * Opens the debug screen and checks its entries, then changes the environment entry. The change
 * must be stored in DebugPreferences, reflected in the entry's summary, and followed by a restart
 * deep link.
 */
package com.renvalio.debug

import android.net.Uri
import androidx.preference.ListPreference
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.dispatcher.DebugDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class DebugActivityTest {

    @Test
    fun listsTheDebugEntriesAndStoresTheChosenEnvironment() {
        AppApi.install(Backend()).start().use {
            val activity = launch(DebugDispatcher().createDebugScreenIntent(RuntimeEnvironment.getApplication())) as DebugActivity
            val fragment = activity.supportFragmentManager.fragments.single() as DebugFragment
            val screen = fragment.preferenceScreen
            val titles = (0 until screen.preferenceCount).map { screen.getPreference(it).title.toString() }
            // The fragment's own list of debug entries must hold 17 items.
            assertEquals(17, fragment.debugPreferences.size)
            // The first three entries on the screen, in order.
            assertEquals(listOf("Version", "Country", "Environment"), titles.take(3))
            // The country entry's summary shows ES, the country the app runs under here.
            assertEquals("ES", screen.getPreference(1).summary)

            val environment = fragment.findPreference<ListPreference>(activity.getString(R.string.pref_debug_key_api_server))!!
            // Only LIVE and LOCAL are offered, and the app starts on LOCAL.
            assertEquals(listOf("LIVE", "LOCAL"), environment.entries.map { it.toString() })
            assertEquals("LOCAL", DebugPreferences.getInstance().debugEnvironment)
            // Setting the value persists the choice and fires the entry's change handling.
            environment.value = "LIVE"

            assertEquals("LIVE", DebugPreferences.getInstance().debugEnvironment)
            assertEquals("LIVE", environment.summary)
            // Changing the environment starts the dispatcher's restart link.
            assertEquals(Uri.parse("dispatcher://restart"), shadowOf(activity).nextStartedActivity.data)
        }
    }
}
