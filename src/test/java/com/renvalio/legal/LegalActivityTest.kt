/*
 * Robolectric tests of the legal list screen. Each test opens the list through the legal
 * dispatcher, taps one titled row with tapRow, and then checks the screen that follows. The terms,
 * EULA and privacy rows lead to a LegalItemActivity. For terms and privacy its web view loads a
 * URL, and for the EULA it loads raw text as data. The acknowledgements row leads to the OSS
 * licences list. Web view events are driven by calling its client's callbacks by hand.
 */
package com.renvalio.legal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieSyncManager
import android.webkit.WebViewClient
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.nextScreen
import com.renvalio.app.startedIntent
import com.renvalio.dispatcher.LegalDispatcher
import com.renvalio.legal.ui.LegalItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class LegalActivityTest {

    @Before
    fun setUp() {
        // On a device the web view's constructor allows CookieSyncManager.getInstance; Robolectric's needs this.
        CookieSyncManager.createInstance(RuntimeEnvironment.getApplication())
    }

    /** Opens the legal list and taps the row titled [title]. */
    private fun tapRow(title: Int): Activity {
        // The returned activity is the legal list itself, so callers resolve the same string
        // resources its rows used.
        val legal = launch(startedIntent { LegalDispatcher().goToLegalScreen(it) })
        val list = legal.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView makes no row views until it is measured and laid out. Both specs are 0,
        // which is MeasureSpec.UNSPECIFIED, and the 1080 by 1920 layout gives the rows room.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Runs what the list posted to the main looper before its children are read. single then
        // fails when no laid-out row reads the title, or more than one does, and every row is cast
        // to TextView.
        ShadowLooper.idleMainLooper()
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text.toString() == legal.getString(title) }.performClick()
        return legal
    }

    @Test
    fun theLegalListOpensTheTermsInTheDocumentScreen() {
        // The title is resolved from the list activity that tapRow returns, before the next screen
        // is fetched.
        val terms = tapRow(R.string.terms_and_conditions).getString(R.string.terms_and_conditions)

        val document = nextScreen() as LegalItemActivity
        // The document's action bar shows the tapped row's title.
        assertEquals(terms, document.supportActionBar?.title)
        // The web view's last loaded URL must be the terms URL from the app configuration.
        assertEquals(appComponent.appConfiguration().termsAndConditionsUrl, shadowOf(document.webView).lastLoadedUrl)
    }

    @Test
    fun theLegalListOpensTheEulaWithItsText() {
        val eula = tapRow(R.string.eula).getString(R.string.eula)

        val document = nextScreen() as LegalItemActivity
        // What the web view reports for a page loaded as data: it starts at a URL with no host.
        shadowOf(document.webView).webViewClient.onPageStarted(document.webView, "about:blank", null)
        assertEquals(eula, document.supportActionBar?.title)
        // Reads the whole raw EULA resource; use closes the reader even if reading throws.
        val text = document.resources.openRawResource(R.raw.eula).bufferedReader().use { it.readText() }
        // The EULA goes in through loadDataWithBaseURL, so its text is compared rather than a URL.
        assertEquals(text, shadowOf(document.webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun aDocumentsRetryAfterAFailedLoadShowsThePage() {
        tapRow(R.string.privacy_policy)
        val document = nextScreen() as LegalItemActivity
        val webView = document.webView
        val client = shadowOf(webView).webViewClient
        // The URL that the privacy row made the web view load, reused for every callback below.
        val url = shadowOf(webView).lastLoadedUrl
        // What the web view reports: the document fails to load, then, after "Try again", loads.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url)
        // isShown is false when the web view or any ancestor is not visible, so the failed load
        // hides the page.
        assertFalse(webView.isShown)

        // Taps the error screen's retry button by its portrait layout id.
        document.findViewById<View>(R.id.error_action_button_portrait).performClick()
        client.onPageStarted(webView, url, null)
        client.onPageFinished(webView, url)

        // After the retry and a load that starts and finishes, the page is visible again.
        assertTrue(webView.isShown)
    }

    @Test
    fun theAcknowledgementsRowOpensTheLicencesList() {
        val acknowledgements = tapRow(R.string.acknowledgements).getString(R.string.acknowledgements)

        val licences = nextScreen() as OssLicensesMenuActivity
        // The licences screen's title is the acknowledgements row's label.
        assertEquals(acknowledgements, licences.title)
        // The content frame's first child is cast to ListView, and it must list at least one
        // licence entry.
        assertTrue((licences.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView).adapter.count > 0)
    }
}
