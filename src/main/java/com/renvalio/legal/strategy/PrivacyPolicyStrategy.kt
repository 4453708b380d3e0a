/*
 * Shows the privacy policy from a configured URL. It exposes a JavaScript bridge object to the
 * page before loading and injects a script when a page finishes. Link handling sends the exact
 * contact URL to the in-app help screen and tel: or mailto: links to native apps, leaving all
 * other URLs to the WebView.
 */
package com.renvalio.legal.strategy

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import com.renvalio.configuration.AppConfiguration
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.legal.R
import com.renvalio.legal.ui.PrivacyPolicyJavaScriptInterface
import javax.inject.Inject

class PrivacyPolicyStrategy @Inject constructor(private val dynamicConfig: AppConfiguration,
                                                private val policyJavaScriptInterface: PrivacyPolicyJavaScriptInterface,
                                                private val helpDispatcher: Dispatcher.Help,
                                                private val context: @JvmSuppressWildcards Activity,
                                                private val nativeCommunicationOverrider: NativeCommunicationOverrider) : LegalItemStrategy {

    override fun loadContent(webView: WebView) {
        // The bridge is registered before loadUrl so that the page being loaded can see it; an
        // object added afterwards only appears after a later load.
        webView.addJavascriptInterface(policyJavaScriptInterface, JS_CALLBACK)
        webView.loadUrl(dynamicConfig.privacyPolicyUrl)
    }

    override fun afterPageLoadFinished(webView: WebView) {
        webView.loadUrl(PrivacyPolicyJavaScriptInterface.JS_INJECTION_SCRIPT)
    }

    override fun overrideUrlLoading(webView: WebView, url: String): Boolean {
        return if (url == CONTACT_US) {
            helpDispatcher.goToHelpScreen(context, null, null)
            true
        } else nativeCommunicationOverrider.overrideNativeCommunication(url)
    }

    override fun setTitle(actionBar: ActionBar) {
         actionBar.setTitle(R.string.privacy_policy)
    }

    override fun getScreenName(): String = "/legal/privacy_policy"
}
