/*
 * Blocks WebView navigations whose URL exactly matches one of the configured URLs and reports
 * them, and reports every other page outcome as success or as one of three error kinds through a
 * single callback. A hasError flag links the callbacks: each error callback sets it,
 * onPageFinished reads and clears it, and shouldOverrideUrlLoading clears it when a navigation is
 * checked.
 */
package com.renvalio.utilities.webview

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Custom webview client that lets you specify a known url that, when encountered, is intercepted
 *
 * @param urlsToIntercept the urls to intercept
 * @param onStateChanged a callback for state changes of this client i.e. interception and/or errors
 */
class UrlInterceptingWebViewClient(
    private val urlsToIntercept: Set<String>,
    private val onStateChanged: (UrlInterceptingWebViewClientState) -> Unit,
) : WebViewClient() {

    /**
     * Set by any error callback so the next onPageFinished does not report Success.
     */
    private var hasError: Boolean = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Example: onReceivedHttpError then onPageFinished emits only HttpError; after the reset,
        // a later clean load emits Success.
        if (!hasError) onStateChanged(UrlInterceptingWebViewClientState.Success)
        hasError = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        hasError = true
        onStateChanged(
            UrlInterceptingWebViewClientState.Error(
                "request: {${request?.describeRequest()}}, " +
                    "error: {${error?.describeError()}]}"
            )
        )
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        hasError = true
        onStateChanged(
            UrlInterceptingWebViewClientState.HttpError(
                "request: {${request?.describeRequest()}}, " +
                    "errorResponse: {${errorResponse?.describeResponse()}}"
            )
        )
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        hasError = true
        onStateChanged(UrlInterceptingWebViewClientState.SslError(error))
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Clears an error left by a previous page so it cannot suppress Success for this
        // navigation.
        hasError = false
        // Exact string equality, so a trailing slash or extra query parameter is not intercepted.
        val isKnownUrl = urlsToIntercept.contains(url)
        if (isKnownUrl) onStateChanged(UrlInterceptingWebViewClientState.OnInterceptedUrlLoadClient(url))
        // Returning true stops the WebView from loading the URL; false lets it load normally.
        return isKnownUrl
    }
}
