/*
 * Contract for each legal screen: loading WebView content, intercepting links, post-load work,
 * action bar title and screen name.
 */
package com.renvalio.legal.strategy

import android.webkit.WebView
import androidx.appcompat.app.ActionBar

interface LegalItemStrategy {
    fun getScreenName(): String

    fun loadContent(webView: WebView)
    fun overrideUrlLoading(webView: WebView, url: String): Boolean
    fun afterPageLoadFinished(webView: WebView)
    fun setTitle(actionBar: ActionBar)
}
