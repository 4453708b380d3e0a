package com.renvalio.debug

import android.net.Uri
import androidx.preference.ListPreference
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    @Test
    fun listsTheDebugEntriesAndStoresTheChosenEnvironment() {
        val application = RuntimeEnvironment.getApplication()
        // The manifest gives no version name; the app graph's ApplicationInfo and the version row read one.
        // Analytics on: the analytics row needs the real Analytics logger, not the no-op one.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, true, true)

        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as DebugFragment
        val screen = fragment.preferenceScreen
        val titles = (0 until screen.preferenceCount).map { screen.getPreference(it).title.toString() }
        assertEquals(17, fragment.debugPreferences.size)
        assertEquals(listOf("Version", "Country", "Environment"), titles.take(3))
        assertEquals("UK", screen.getPreference(1).summary)

        val environment = fragment.findPreference<ListPreference>(activity.getString(R.string.pref_debug_key_api_server))!!
        assertEquals(listOf("LIVE", "LOCAL"), environment.entries.map { it.toString() })
        assertNotEquals("LIVE", DebugPreferences.getInstance().debugEnvironment)
        environment.value = "LIVE"

        assertEquals("LIVE", DebugPreferences.getInstance().debugEnvironment)
        assertEquals("LIVE", environment.summary)
        assertEquals(Uri.parse("dispatcher://restart"), shadowOf(activity).nextStartedActivity.data)
    }
}
