/*
 * Shows the cookies policy by loading a configured URL into the WebView. It registers no script
 * bridge, does no work after load and intercepts no links, and it supplies its own action bar
 * title and screen name.
 */
package com.renvalio.legal.strategy

import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import com.renvalio.configuration.AppConfiguration
import com.renvalio.legal.R
import javax.inject.Inject

class CookiesPolicyStrategy @Inject constructor(private val dynamicConfig: AppConfiguration) : LegalItemStrategy {
    override fun loadContent(webView: WebView) {
        webView.loadUrl(dynamicConfig.cookiesPolicyUrl)
    }

    override fun afterPageLoadFinished(webView: WebView) {
        // Nothing to do
    }

    override fun overrideUrlLoading(webView: WebView, url: String): Boolean {
        // Returning false lets the WebView follow every link itself.
        return false
    }

    override fun setTitle(actionBar: ActionBar) {
        actionBar.setTitle(R.string.cookies_policy)
    }

    override fun getScreenName(): String {
        return "/legal/cookies_policy"
    }
}
