/*
 * Robolectric tests of GlobalDeepLinkDispatcherActivity under the UK rules. Each link is sent in a
 * VIEW intent limited to the app's package, and the activity is set up. The main looper is then
 * idled and the next intent the activity starts is checked. Mapped web and app-scheme links go to
 * dispatcher URIs or screens, and unmapped ones go home. The orders link first starts login for a
 * result and goes to the orders only on RESULT_OK. Every path checked ends with the dispatcher
 * finishing.
 */
package com.renvalio.links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.switchCountry
import com.renvalio.app.waitFor
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.DEEP_LINK_LEGAL_ITEM
import com.renvalio.dispatcher.DEEP_LINK_PRIVACY_POLICY
import com.renvalio.offers.ui.StampCardsActivity
import com.renvalio.utilities.DeepLinkHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class GlobalDeepLinkDispatcherActivityTest {

    private val application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Every link below is read under the UK rules, including the stamp cards link, which is
        // built without open.
        switchCountry(CountryCode.UK)
    }

    /**
     * setup() takes the activity through create, start and resume; the idle then runs what it
     * posted to the main looper.
     */
    private fun open(link: String): Activity {
        val activity = Robolectric.buildActivity(GlobalDeepLinkDispatcherActivity::class.java, view(link)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * setPackage confines resolution to this app's own activities.
     */
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(application.packageName)

    /**
     * nextStartedActivity is null until something has been started, so the block yields null until
     * then and waitFor returns the started intent.
     */
    private fun Activity.nextStarted(): Intent = waitFor { shadowOf(this).nextStartedActivity }

    @Test
    fun aWebPrivacyPolicyLinkOpensThePrivacyPolicyThroughTheInfoScreensDispatcher() {
        val link = "https://www.example.com/privacy-policy"
        // The manifest routes this web link to the dispatcher activity itself.
        assertEquals(
            GlobalDeepLinkDispatcherActivity::class.java.name,
            application.packageManager.resolveActivity(view(link), 0)?.activityInfo?.name
        )

        val activity = open(link)

        val started = activity.nextStarted()
        // The privacy policy opens through the legal item dispatcher URI, with the item named in
        // an extra.
        assertEquals(Uri.parse("dispatcher://legal-item"), started.data)
        assertEquals(DEEP_LINK_PRIVACY_POLICY, started.getStringExtra(DEEP_LINK_LEGAL_ITEM))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theStampCardsLinkOpensTheStampCards() {
        val link = Robolectric.buildActivity(GlobalDeepLinkDispatcherActivity::class.java, view("https://www.example.com/offers/stamp-cards"))
        // Followed from a screen of the app; as its task's root, the link starts its screens through a TaskStackBuilder,
        // whose start Robolectric does not record.
        shadowOf(link.get()).setIsTaskRoot(false)
        val activity = link.setup().get()

        val started = activity.nextStarted()
        // Here the started intent resolves straight to the stamp cards screen rather than to a
        // dispatcher URI.
        assertEquals(StampCardsActivity::class.java.name, application.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAppLinkOpensTheNotificationPreferences() {
        // The app's own scheme for the UK, taken from DeepLinkHost, with the app-settings host.
        val activity = open("${DeepLinkHost(CountryCode.UK).get()}://app-settings")

        assertEquals(Uri.parse("dispatcher://global-notification-preferences"), activity.nextStarted().data)
    }

    @Test
    fun anUnmappedLinkFallsBackToHome() {
        // Nothing in the app claims this URL, so the dispatcher is opened with it directly to see
        // the fallback.
        assertNull(application.packageManager.resolveActivity(view("https://www.example.com/no-such-page"), 0))

        val activity = open("https://www.example.com/no-such-page")

        assertEquals("home", activity.nextStarted().data?.authority)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOrderHistoryLinkAsksForLoginAndOpensTheOrdersOnceLoggedIn() {
        val activity = open("https://www.example.com/orders")

        // The orders link first starts the account screen for a result under REQUEST_CODE_LOGIN.
        val login = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Uri.parse("dispatcher://account"), login.intent.data)
        assertEquals(GlobalDeepLinkDispatcherActivity.REQUEST_CODE_LOGIN, login.requestCode)

        // Robolectric delivers no result by itself; this hands RESULT_OK for the login intent back
        // to the dispatcher.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Once login has succeeded, the orders URI is started and the dispatcher finishes.
        assertEquals("orders", activity.nextStarted().data?.authority)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOrderHistoryLinkGoesHomeWhenLoginIsCancelled() {
        val activity = open("https://www.example.com/orders")
        val login = waitFor { shadowOf(activity).nextStartedActivityForResult }

        // A cancelled login sends the link home instead of to the orders.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("home", activity.nextStarted().data?.authority)
        assertTrue(activity.isFinishing)
    }
}
