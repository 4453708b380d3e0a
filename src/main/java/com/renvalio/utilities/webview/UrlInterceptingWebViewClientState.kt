package com.renvalio.utilities.webview

/**
 * Union type of possible states emitted by the [UrlInterceptingWebViewClient]
 */
sealed class UrlInterceptingWebViewClientState {
    /**
     * An url request was intercepted
     */
    data class OnInterceptedUrlLoadClient(val url: String) : UrlInterceptingWebViewClientState()

    /**
     * The web client succeeded on page load
     */
    object Success : UrlInterceptingWebViewClientState()

    /**
     * The web client was unable to load the page
     */
    data class Error(val errorMessage: String) : UrlInterceptingWebViewClientState()

    /**
     * The web client was unable to load the page due to an HTTP error
     */
    data class HttpError(val errorMessage: String) : UrlInterceptingWebViewClientState()

    /**
     * An SSL Error occurred
     */
    data class SslError(val error: android.net.http.SslError?) : UrlInterceptingWebViewClientState()
}
