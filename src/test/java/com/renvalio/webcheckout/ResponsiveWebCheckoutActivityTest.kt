/*
 * Drives the international web checkout under Robolectric with the local-backend application. It
 * builds the start intent the way CheckoutDispatcher does from a basket screen and launches
 * ResponsiveWebCheckoutActivity with it. It then acts on the activity's WebView through
 * Robolectric shadows: the loaded URL, the web view client, the JavaScript bridge and the download
 * listener. Tests seed the "basketapi" and "je_app_rate" preference files before opening the
 * activity, and tearDown wipes both. Only the first test starts the HTTP backend.
 */
package com.renvalio.webcheckout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.webcheckout.intl.JERateDialogFragment
import com.renvalio.webcheckout.intl.ResponsiveWebCheckoutActivity
import com.renvalio.webcheckout.intl.WebCheckoutActivity
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ResponsiveWebCheckoutActivityTest {

    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Wiping both files after each test keeps the stored basket id and the rate-prompt
        // counters out of the next test. commit writes synchronously, so the state is gone before
        // that test runs.
        application.getSharedPreferences("je_app_rate", Context.MODE_PRIVATE).edit().clear().commit()
        application.getSharedPreferences("basketapi", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /** The intent CheckoutDispatcher starts from the screen holding the basket. */
    private fun webCheckoutIntent(): Intent {
        val app = appComponent
        // The dispatcher is built from the running app component's own dependencies, so its choice
        // of checkout screen follows the configured country and flags.
        val dispatcher = CheckoutDispatcher(
            app.featureFlagManager(),
            app.countryCode(),
            AccountDispatcher(app.authStateProvider()),
            app.authStateProvider(),
            CheckoutNewCustomerDetailsFeature(app.experimentManager(), app.featureFlagManager())
        )
        // The activity's intent carries the Basket under EXTRA_DISPATCHER_PARAMS before
        // goToWebCheckout is called from it.
        val basketScreen = Robolectric.buildActivity(
            Activity::class.java,
            Intent().putExtra(CheckoutDispatcher.EXTRA_DISPATCHER_PARAMS, UkWebCheckoutActivityTest.Basket())
        ).setup().get()
        dispatcher.goToWebCheckout(basketScreen, null, null)
        // Robolectric does not launch started activities. nextStartedActivity hands back the
        // intent the dispatcher fired, for the test to resolve or launch.
        return shadowOf(basketScreen).nextStartedActivity
    }

    private fun openWebCheckout(): ResponsiveWebCheckoutActivity {
        // setup() runs the lifecycle through resume, so the WebView exists and has been told what
        // to load.
        return Robolectric.buildActivity(ResponsiveWebCheckoutActivity::class.java, webCheckoutIntent()).setup().get()
    }

    private fun waitForLoadedUrl(webView: WebView): String {
        // This polls for up to 200 rounds of 25 ms, about five seconds. Each round idles the main
        // looper so posted work runs before lastLoadedUrl is checked.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            shadowOf(webView).lastLoadedUrl?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aNonUkCountryOpensTheBasketsCheckoutPageOnTheCheckoutSite() {
        val intent = webCheckoutIntent()
        // For the app's configured country, the manifest resolves the dispatcher's intent to the
        // responsive activity.
        assertEquals(
            ResponsiveWebCheckoutActivity::class.java.name,
            application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        )

        // use closes the backend when the block ends, even when an assertion inside it fails.
        AppApi.install(Backend()).start().use {
            val activity = openWebCheckout()
            val url = waitForLoadedUrl(activity.findViewById(R.id.webview))

            // The basket id b-1 comes from the Basket. Reading the URL back from the running
            // backend shows the page is served for that basket.
            assertEquals("http://localhost:9999/checkout?basketId=b-1", url)
            assertTrue(URL(url).readText().contains("Basket b-1"))
        }
    }

    @Test
    fun theConfirmationPageClearsTheBasketAndTheOrderInfoLeadsToTheRatePrompt() {
        // This is the stored basket id that the confirmation page is expected to clear.
        application.getSharedPreferences("basketapi", Context.MODE_PRIVATE).edit().putString("basket_id", "b-1").commit()
        // One order counted a month ago: the second one makes the prompt due.
        application.getSharedPreferences("je_app_rate", Context.MODE_PRIVATE).edit()
            .putInt("order_count", 1)
            .putLong("first_order_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))
            .commit()
        // No backend runs in this test. Page events are fed straight to the web view client and
        // the bridge instead of being loaded.
        val activity = openWebCheckout()
        val webView = activity.findViewById<WebView>(R.id.webview)

        // Reporting a finished confirmation URL for order o-9 is what the basket clear and the
        // title change are expected to follow.
        shadowOf(webView).webViewClient.onPageFinished(webView, "http://localhost:9999/checkout/confirmation/o-9")
        assertNull(application.getSharedPreferences("basketapi", Context.MODE_PRIVATE).getString("basket_id", null))
        assertEquals(activity.getString(R.string.title_activity_checkout_order_complete), activity.supportActionBar!!.title)

        // What the confirmation page's script hands to the bridge.
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebCheckoutActivity.JavaScriptInterface
        bridge.setOrderInfo("o-9", "o-9", "0")
        // This advances the main looper's clock by five seconds, so work posted with a delay also
        // runs before the check.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        // The rate dialog is found by its class's simple name, used as the fragment tag.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(JERateDialogFragment::class.java.simpleName))
    }

    @Test
    fun aDownloadNoAppCanOpenLeavesTheCheckoutOpen() {
        val activity = openWebCheckout()
        val webView = activity.findViewById<WebView>(R.id.webview)
        // The device has no app that views the file.
        shadowOf(application).checkActivities(true)

        // What the web view reports when the page links to a receipt to download.
        shadowOf(webView).downloadListener.onDownloadStart(
            "http://localhost:9999/checkout/receipt.pdf", "", "attachment; filename=receipt.pdf", "application/pdf", 1024
        )

        // The activity must survive that failed start and not finish.
        assertFalse(activity.isFinishing)
    }
}
