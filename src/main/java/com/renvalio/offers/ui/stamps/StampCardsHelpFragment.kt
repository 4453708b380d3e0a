/*
 * Shows the website's stamp-cards page in a WebView, with a SwipeRefreshLayout that appears only
 * when a load fails. Dependencies are injected in onAttach from the host activity's
 * OffersComponent, and onCreateView then wires both views and either restores saved WebView state
 * or loads the page. The client's states drive visibility: success shows the WebView, each error
 * shows the refresh layout and logs the state, and the intercepted terms URL opens the native
 * terms screen instead. Both view references are nulled in onDestroyView, which turns every later
 * ?. call into a no-op.
 */
package com.renvalio.offers.ui.stamps

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.HasComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.R
import com.renvalio.offers.di.OffersComponent
import com.renvalio.utilities.webview.UrlInterceptingWebViewClient
import com.renvalio.utilities.webview.UrlInterceptingWebViewClientState
import javax.inject.Inject

/**
 * A fragment that loads a webpage from the website.
 */
class StampCardsHelpFragment : Fragment() {

    @Inject
    internal lateinit var crashLogger: CrashLogger

    @Inject
    internal lateinit var infoScreens: Dispatcher.InfoScreens

    @Inject
    internal lateinit var appConfiguration: AppConfiguration

    @Inject
    internal lateinit var networkConfiguration: NetworkConfiguration

    private var webView: WebView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onAttach(context: Context) {
        ((activity as HasComponent).component as OffersComponent).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stamp_cards_help, container, false).setupViews(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView state goes into the same bundle that loadInitialUrl later passes to
        // restoreState.
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        // The WebView is destroyed and both references are dropped, so the fragment holds no views
        // after its view is gone.
        webView?.destroy()
        webView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    private fun View.setupViews(savedInstanceState: Bundle?): View {
        val websiteUrl = appConfiguration.websiteUrl
        setupWebView(savedInstanceState, websiteUrl)
        setupSwipeRefresh(this, websiteUrl)
        return this
    }

    private fun View.setupWebView(savedInstanceState: Bundle?, host: String) {
        webView = findViewById<WebView>(R.id.stamps_help_web_view).apply {
            visibility = View.VISIBLE
            // Returning true consumes the long-press, so the WebView's default long-press handling
            // does not run.
            setOnLongClickListener { true }
            configureWebView(this)
            loadInitialUrl(savedInstanceState, this, host)
        }
    }

    private fun setupSwipeRefresh(view: View, host: String) {
        // The layout starts hidden. Pulling to refresh reloads the stamp-cards page, and a later
        // Success state hides the layout again.
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.stamps_help_swipe_refresh)?.apply {
            setOnRefreshListener { webView?.loadUrl("$host/offers/stamp-cards") }
            setColorSchemeResources(R.color.theme_primary)
            visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        val host = appConfiguration.websiteUrl
        // Only the terms URL in this set produces OnInterceptedUrlLoadClient. Error, HttpError and
        // SslError all go through showError.
        webView.webViewClient = UrlInterceptingWebViewClient(
            setOf("$host/termsandconditions#ii.food-voucher-terms-conditions")
        ) {
            when (it) {
                is UrlInterceptingWebViewClientState.Success -> showWebView()
                is UrlInterceptingWebViewClientState.Error,
                is UrlInterceptingWebViewClientState.HttpError,
                is UrlInterceptingWebViewClientState.SslError -> showError(it)
                is UrlInterceptingWebViewClientState.OnInterceptedUrlLoadClient -> {
                    infoScreens.goToTermsAndConditionsScreen(requireActivity())
                }
            }
        }
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            setSupportZoom(false)
            // The user agent comes from the network configuration rather than the WebView default.
            userAgentString = networkConfiguration.userAgent
        }
    }

    private fun loadInitialUrl(savedInstanceState: Bundle?, webView: WebView, host: String) {
        // WebView state saved in onSaveInstanceState is restored when the bundle holds it.
        // Otherwise the stamp-cards page loads fresh.
        if (savedInstanceState != null) {
            // WebView.restoreState returns null when it could not restore, so the page is then
            // loaded fresh, just as with no bundle.
            if (webView.restoreState(savedInstanceState) == null) webView.loadUrl("$host/offers/stamp-cards")
        } else {
            webView.loadUrl("$host/offers/stamp-cards")
        }
    }

    private fun showWebView() {
        stopRefreshing()
        swipeRefreshLayout?.visibility = View.GONE
        webView?.visibility = View.VISIBLE
    }

    private fun showError(state: UrlInterceptingWebViewClientState) {
        stopRefreshing()
        swipeRefreshLayout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
        // The state's toString() becomes the exception message, so the logged entry records which
        // error state occurred.
        crashLogger.logHandledException(Exception(state.toString()))
    }

    private fun stopRefreshing() {
        // Clears the spinner shown by a pull-to-refresh, whichever outcome the reload had.
        swipeRefreshLayout?.isRefreshing = false
    }
}
