/*
 * Wires a challenge screen's toolbar, its progress/content/error `ViewFlipper` and a
 * JavaScript-enabled `WebView` onto a given root view. `startChallenge` registers the JS bridge,
 * loads the challenge HTML against the API base URL and asks the callback to start polling. Each
 * `checkForCompletedChallenge` call injects a script that reads the `g-recaptcha-response` field.
 * When that field has a value, the script passes it to the bridge. The bridge moves the answer to
 * the UI thread, and `handleCompleteChallenge` stops the challenge and routes the answer by
 * challenge reason. Web client events switch the flipper between progress, content and error.
 */
package com.renvalio.authorization.ui.fragments.challenge

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ViewFlipper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.common.ChallengeReason
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.logging.Logger

private val TAG = ChallengeViewBinder::class.java.simpleName

class ChallengeViewBinder constructor(
    private val view: View,
    private val callback: Callback,
    private val networkConfiguration: NetworkConfiguration,
    private val challengeRequiredExtra: ChallengeRequiredExtra
) {
    private val webViewClient = ChallengeWebViewClient()
    private val jsBridge = JavascriptBridge()

    private val webView: WebView = view.findViewById<View>(R.id.webview) as WebView
    /**
     * Nullable because the layout may lack the error pane's retry button. When the button is
     * present, a click reloads the page.
     */
    private val retryButton: Button? = view.findViewById<View>(R.id.error_pane_button_retry) as Button?
    private val toolbar: Toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
    private val viewFlipper: ViewFlipper = view.findViewById<View>(R.id.layout_root) as ViewFlipper


    init {
        retryButton?.setOnClickListener { reloadWebView() }
        setupToolbar()
        setupWebView()
    }

    /**
     * For a failed path such as `/favicon.ico`, the result only leads to a log line and the page
     * stays up. For `/api/x`, or a null request or URL, the native error pane is shown.
     */
    private fun resolveErrorType(request: WebResourceRequest?): ErrorType2 {
        // Swallow away Webview resource error if failed resource is the favicon.
        val failedToLoadFavicon = request?.url?.path?.contains("favicon.ico") == true
        return if (failedToLoadFavicon) ErrorType2.SHOW_WEB_ERROR else ErrorType2.SHOW_NATIVE_ERROR_VIEW
    }

    private fun reloadWebView() {
        webView.reload()
    }

    private fun initNavigationIcon() {
        toolbar.setNavigationIcon(R.drawable.iconography_navigation_up_active)
        toolbar.setNavigationOnClickListener { callback.homeButtonClicked() }
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.auth_title_fragment_challenge)
        initNavigationIcon()
        setupMenu()
    }

    private fun setupMenu() {
        toolbar.inflateMenu(R.menu.menu_challenge)
        // Returns true only for the info item, which consumes the click. Any other item is left
        // unhandled.
        toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.menu_challenge_info) {
                callback.menuItemClicked()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Needed both for the challenge page and for the script injected by
        // `checkForCompletedChallenge`.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = webViewClient
    }

    private fun showContent() {
        viewFlipper.displayedChild = INDEX_CONTENT
    }

    private fun showError() {
        viewFlipper.displayedChild = INDEX_ERROR
    }

    private fun showProgress() {
        viewFlipper.displayedChild = INDEX_PROGRESS
    }

    fun checkForCompletedChallenge() {
        // The bridge name in the script must match the one registered in `startChallenge`. An
        // empty field value is falsy, so nothing is sent until the user solves the challenge.
        webView.loadUrl("javascript:(function(){if(document.getElementById('g-recaptcha-response').value){jeCaptchaChallenger.completeChallenge(document.getElementById('g-recaptcha-response').value);}})()")
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleCompleteChallenge(challengeAnswer: String) {
        // Polling stops before routing, so no further checks run once an answer is in hand.
        // Reasons other than `LOGIN` and `CREATE_ACCOUNT` drop the answer.
        stopChallenge()
        when (challengeRequiredExtra.challengeReason) {
            ChallengeReason.LOGIN -> callback.repeatLogin(challengeAnswer)
            ChallengeReason.CREATE_ACCOUNT -> callback.repeatCreateAccount(challengeAnswer)
            else -> {
            }
        }
    }

    fun startChallenge() {
        // Registered before the page load because an added interface only becomes visible to pages
        // loaded afterwards.
        webView.addJavascriptInterface(jsBridge, "jeCaptchaChallenger")
        // The API URL becomes the page's origin and the base for relative links. The history URL
        // is left null.
        webView.loadDataWithBaseURL(
            networkConfiguration.apiUrl,
            challengeRequiredExtra.challengeHtml,
            "text/html",
            "utf-8",
            null
        )
        callback.startPolling()
    }

    fun stopChallenge() {
        callback.stopPolling()
        webView.removeJavascriptInterface("jeCaptchaChallenger")
    }

    interface Callback {
        fun startPolling()
        fun stopPolling()
        fun repeatLogin(challengeAnswer: String)
        fun repeatCreateAccount(challengeAnswer: String)
        fun menuItemClicked()
        fun homeButtonClicked()
    }

    private inner class JavascriptBridge {
        @JavascriptInterface
        fun completeChallenge(challengeAnswer: String) {
            view.post { handleCompleteChallenge(challengeAnswer) }
        }
    }

    private inner class ChallengeWebViewClient : WebViewClient() {
        /**
         * A page start shows progress and a finished load shows content, so a retry reload passes
         * through the spinner again.
         */
        override fun onPageFinished(view: WebView, url: String) {
            showContent()
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            showProgress()
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            response: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, response)
            when (resolveErrorType(request)) {
                ErrorType2.SHOW_NATIVE_ERROR_VIEW -> showError()
                ErrorType2.SHOW_WEB_ERROR -> Logger.d(
                    TAG,
                    "Received HTTP error and displaying what we got back from web."
                )
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The default `WebViewClient` handling cancels the load, and the error pane is then
            // shown.
            super.onReceivedSslError(view, handler, error)
            showError()
        }
    }

    private enum class ErrorType2 {
        SHOW_WEB_ERROR, SHOW_NATIVE_ERROR_VIEW
    }

    companion object {
        /**
         * These are child positions in the `layout_root` flipper and must follow the order of its
         * children in the layout.
         */
        const val INDEX_PROGRESS = 0
        const val INDEX_CONTENT = 1
        const val INDEX_ERROR = 2
    }
}
