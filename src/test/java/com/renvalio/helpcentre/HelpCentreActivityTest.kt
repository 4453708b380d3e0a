package com.renvalio.helpcentre

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpCentreActivityTest {

    @After
    fun forgetToken() {
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
    }

    @Test
    fun dispatcherHelpOpensTheHelpCentreWithTheContactActionsTheBackendSends() {
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
            AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
            // The intent HelpDispatcher builds; the manifest's filter sends it to the help centre.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dispatcher://help")).setPackage(application.packageName)
            assertEquals(
                HelpCentreActivity::class.java.name,
                application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            )

            val activity = Robolectric.buildActivity(HelpCentreActivity::class.java, intent).setup().get()
            val contacts = activity.findViewById<ViewGroup>(R.id.contact_block_action_container)

            val titles = waitFor {
                texts(contacts).filter { it == "Email our helpers" || it == "Call us" }.takeIf { it.size == 2 }
            }
            assertEquals(listOf("Email our helpers", "Call us"), titles)
            assertTrue(activity.findViewById<View>(R.id.container_content).visibility == View.VISIBLE)
            // No user is logged in, so no order card.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.card_order_container).visibility)
        }
    }

    private fun texts(group: ViewGroup): List<String> = visibleTexts(group)
}
