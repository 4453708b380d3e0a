/*
 * Shows the terms and conditions from a configured URL. It reuses the privacy policy's JavaScript
 * bridge and post-load script injection but intercepts no links, so tel: and mailto: links are
 * left to the WebView.
 */
package com.renvalio.legal.strategy

import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import com.renvalio.configuration.AppConfiguration
import com.renvalio.legal.R
import com.renvalio.legal.ui.PrivacyPolicyJavaScriptInterface
import javax.inject.Inject

class TermsAndConditionsStrategy @Inject constructor(private val dynamicConfig: AppConfiguration,
                                                     private val policyJavaScriptInterface: PrivacyPolicyJavaScriptInterface) : LegalItemStrategy {

    override fun loadContent(webView: WebView) {
        webView.addJavascriptInterface(policyJavaScriptInterface, JS_CALLBACK)
        webView.loadUrl(dynamicConfig.termsAndConditionsUrl)
    }

    override fun overrideUrlLoading(webView: WebView, url: String): Boolean {
        return false
    }

    override fun afterPageLoadFinished(webView: WebView) {
        // Injecting after the load lets the script act on the finished page, where the bridge
        // registered in loadContent is already available.
        webView.loadUrl(PrivacyPolicyJavaScriptInterface.JS_INJECTION_SCRIPT)
    }

    override fun setTitle(actionBar: ActionBar) {
        actionBar.setTitle(R.string.terms_and_conditions)
    }

    override fun getScreenName(): String = "/legal/terms_and_conditions"
}
