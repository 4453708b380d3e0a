/*
 * Drives the deep-link tester the way a person reaches it. The debug screen is opened from the
 * dispatcher's intent, its tester preference is tapped, and the started intent is resolved through
 * the manifest and built into the tester. The test then checks the links listed for the app's
 * starting country. It also checks that a web link and a link on the app's own scheme both end at
 * the global deep-link dispatcher: the first through manifest resolution, the second through an
 * explicit component.
 */
package com.renvalio.app.deeplink_tester

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.configuration.CountryCode
import com.renvalio.debug.DebugActivity
import com.renvalio.debug.DebugFragment
import com.renvalio.dispatcher.DebugDispatcher
import com.renvalio.links.GlobalDeepLinkDispatcherActivity
import com.renvalio.test_uitools.deeplink_tester.R
import com.renvalio.utilities.DeepLinkHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class DeepLinkTesterActivityTest {

    private val application = RuntimeEnvironment.getApplication()

    private fun resolve(intent: Intent) =
        application.packageManager.resolveActivity(intent, 0)?.activityInfo?.name

    @Test
    fun theDebugMenuOpensTheTesterWhichListsTheCountrysLinksAndOpensOne() {
        val debug = launch(DebugDispatcher().createDebugScreenIntent(application)) as DebugActivity
        val fragment = debug.supportFragmentManager.fragments.single() as DebugFragment
        fragment.findPreference<Preference>(debug.getString(com.renvalio.debug.R.string.pref_debug_key_deeplinks_tester))!!.performClick()
        val toTester = shadowOf(debug).nextStartedActivity
        assertEquals(DeepLinkTesterActivity::class.java.name, resolve(toTester))

        val tester = Robolectric.buildActivity(DeepLinkTesterActivity::class.java, toTester).setup().get()
        val list = tester.findViewById<RecyclerView>(R.id.deepLinkList)
        list.measure(0, 0)
        // Robolectric lays nothing out by itself. A 20000 px tall layout gives the recycler room
        // to create child views for the rows read below, and idling the main looper runs the
        // binding work that was posted.
        list.layout(0, 0, 1080, 20000)
        shadowOf(Looper.getMainLooper()).idle()

        // The header, then the links of the app's country (ES as it starts), the app's own scheme first.
        assertTrue(list.adapter!!.itemCount > 20)
        val scheme = DeepLinkHost(CountryCode.ES).get()
        // Child 0 is the header, so child 1 is the first link row, and its text is the ES scheme
        // followed by ://.
        assertEquals("$scheme://", list.getChildAt(1).findViewById<TextView>(R.id.schemahost).text.toString())

        tester.findViewById<EditText>(R.id.deepLinkText).setText("https://www.example.com/privacy-policy")
        tester.findViewById<Button>(R.id.lookupButton).performClick()
        assertEquals(GlobalDeepLinkDispatcherActivity::class.java.name, resolve(shadowOf(tester).nextStartedActivity))

        // The app's own schemes have no manifest filter: the tester hands them to the deep-link entry.
        tester.findViewById<EditText>(R.id.deepLinkText).setText("$scheme://app-settings")
        tester.findViewById<Button>(R.id.lookupButton).performClick()
        // This intent names its component, so its class name is read directly instead of being
        // resolved through the manifest as above.
        assertEquals(GlobalDeepLinkDispatcherActivity::class.java.name, shadowOf(tester).nextStartedActivity.component?.className)
    }
}
