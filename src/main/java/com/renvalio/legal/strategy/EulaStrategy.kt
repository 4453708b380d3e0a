/*
 * Shows the end-user licence agreement from bundled raw HTML chosen by country code rather than
 * from a URL. Tel: and mailto: links are handed to native apps through
 * NativeCommunicationOverrider.
 */
package com.renvalio.legal.strategy

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import com.renvalio.configuration.CountryCode
import com.renvalio.legal.R
import com.renvalio.utilities.io.ResourcesUtil
import javax.inject.Inject

class EulaStrategy @Inject constructor(private val context: @JvmSuppressWildcards Activity,
                                       private val nativeCommunicationOverrider: NativeCommunicationOverrider,
                                       private val countryCode: @JvmSuppressWildcards CountryCode) : LegalItemStrategy {

    override fun loadContent(webView: WebView) {
        // Countries missing from rawResourceByCountry fall back to the default eula resource, so
        // the lookup never yields null.
        val resource = rawResourceByCountry[countryCode] ?: R.raw.eula
        val eulaContent = ResourcesUtil.readStringFromRawResource(resource, context)
        // With a null base URL the HTML loads as inline data with an about:blank origin.
        webView.loadDataWithBaseURL(null, eulaContent, "text/html", "utf-8", null)
    }

    override fun overrideUrlLoading(webView: WebView, url: String): Boolean {
        return nativeCommunicationOverrider.overrideNativeCommunication(url)
    }

    override fun afterPageLoadFinished(webView: WebView) {
        // Nothing to do.
    }

    override fun setTitle(actionBar: ActionBar) {
        actionBar.setTitle(R.string.eula)
    }

    override fun getScreenName(): String = "/legal/eula"
}
