package com.renvalio.offers

import android.app.Activity
import android.webkit.WebView
import com.renvalio.dispatcher.TermsAndConditionsDispatcher
import com.renvalio.offers.ui.terms.TermsAndConditionsActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsActivityTest {

    @Test
    fun theTermsLinkOpensTheTermsPageTheBackendServes() {
        AppApi.install(Backend()).start().use {
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            TermsAndConditionsDispatcher().goToTermsAndConditions(from, "http://127.0.0.1:9999/offers/terms")

            val intent = shadowOf(from).nextStartedActivity
            assertEquals(TermsAndConditionsActivity::class.java.name, from.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, intent).setup().get()

            // The web view opens the page at the given address, which the backend answers with the terms.
            val loaded = shadowOf(terms.findViewById<WebView>(R.id.termsAndConditionsWv)).lastLoadedUrl
            assertEquals("http://127.0.0.1:9999/offers/terms", loaded)
            assertTrue(URL(loaded).readText().contains("One offer per order"))
        }
    }
}
