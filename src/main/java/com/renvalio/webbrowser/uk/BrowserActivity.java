package com.renvalio.webbrowser.uk;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.error.utils.CoroutineAsync;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.ui.Views;
import com.renvalio.webbrowser.CommonCookieManager;
import com.renvalio.webbrowser.R;
import com.renvalio.widget.MultiView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Common WebView handling as well as common host headers.
 */
public abstract class BrowserActivity extends AppCompatActivity {

    /**
     * Package-private so the generated members injector in this package can assign it. All six
     * injected fields must be set before onCreate, which reads this one through
     * configureWebviewSettings.
     */
    @Inject
    NetworkConfiguration mNetworkConfiguration;

    @Inject
    EventLogger mEventLogger;

    @Inject
    CrashLogger mCrashLogger;

    @Inject
    DataConsentOnHomeFeature mDataConsentOnHomeFeature;

    @Inject
    GetCookiesPreferenceUseCase mGetCookiesPreferenceUseCase;

    @Inject
    CommonCookieManager mCommonCookieManager;

    private WebView webView;

    private MultiView multiView;

    private TextView portraitTextView;

    private TextView landscapeTextView;

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        @SuppressLint("DefaultLocale")
        public void onPageFinished(WebView view, String url) {
            // Saves cookies written during the load before subclasses react to the finished page.
            CookieSyncManager.getInstance().sync();
            BrowserActivity.this.onPageLoadFinished(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            BrowserActivity.this.onPageLoadStarted(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The breadcrumb uses a fixed UK locale, so the numeric code formats the same on every
            // device. The Logger line below uses the default locale.
            mCrashLogger.logBreadcrumb(String.format(Locale.UK,
                    "WebviewErrorEvent [mErrorCode=%d, mDescription=%s, mFailingUrl=%s]", errorCode, description, failingUrl));
            Logger.e(String.format("[onReceivedError] errorCode:%s, description:%s, failing url:%s", errorCode,
                    description, failingUrl));
            BrowserActivity.this.onReceivedError(errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            // SSL failures are logged, the load is cancelled and the subclass error hook is called.
            mCrashLogger.logBreadcrumb(String.format(Locale.UK, "WebviewSSLErrorEvent [mError=%s]", error.toString()));
            Logger.e(error.toString());
            handler.cancel();
            BrowserActivity.this.onReceivedError(WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, error.toString(), error.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return BrowserActivity.this.shouldOverrideUrlLoading(view, url);
        }
    };

    private View.OnClickListener errorActionClickListener = this::onErrorActionClicked;

    private void onErrorActionClicked(View view) {
        // Only the two error action buttons trigger the hook; onCreate attaches this same listener
        // to both.
        if (view.getId() == R.id.error_action_button_landscape || view.getId() == R.id.error_action_button_portrait) {
            onErrorActionButtonPressed();
        }
    }

    private Object areAllCookiesAccepted(final Continuation<? super Boolean> continuation,
            final Continuation<? super Boolean> innerContinuation) {
        return mGetCookiesPreferenceUseCase.areAllCookiesAccepted(continuation);
    }

    private Function1<Continuation<? super Boolean>, Object> createCookieConsentCallback(final Continuation<?
            super Boolean> continuation) {
        return (innerContinuation) -> {
            return BrowserActivity.this.areAllCookiesAccepted(continuation, innerContinuation);
        };
    }

    /**
     * isDataConsented must be a Boolean, and any other type fails the cast. Returns null as the
     * Unit result the Kotlin callback expects.
     */
    private Unit saveDataConsentCookies(String webViewUrl, Object isDataConsented) {
        mCommonCookieManager.setDataConsentCookies(webViewUrl, (Boolean) isDataConsented);
        return null;
    }

    // Check data consent UX feature is enabled and apply saved data consent preference to web cookies
    private void applyDataConsentIfEnabled(String webViewUrl) {
        // With the feature off, no preference is read and cookies are left as they are.
        if (!mDataConsentOnHomeFeature.isFeatureEnabled()) return;
        // Reads whether all cookies are accepted and passes the result to onDataConsentChanged,
        // which writes consent cookies for the URL about to load. This runs on every page start.
        CoroutineAsync.runBlockingSuspend((continuation) -> BrowserActivity.this.createCookieConsentCallback(continuation).invoke(continuation),
                (saved) -> onDataConsentChanged(webViewUrl, saved));
    }

    /**
     * Applies this activity's WebViewClient and the common settings to the web view
     *
     * @param settings the settings of the web view
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void configureWebviewSettings(WebSettings settings) {
        // This client routes page and error callbacks to this activity's hooks. Without it,
        // onPageLoadStarted, onPageLoadFinished and onReceivedError never fire.
        webView.setWebViewClient(webViewClient);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(mNetworkConfiguration.getUserAgent());
        settings.setSavePassword(false);
    }


    /**
     * Ensure the right views are displayed for the configuration when launching and changing
     * orientations
     *
     * @param configuration the configuration to ensure views for
     */
    protected void ensureViewsForConfiguration(Configuration configuration) {
        final int orientation = configuration.orientation;
        // Any orientation other than portrait or landscape leaves both error layouts as they were.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.error_content_portrait).setVisibility(View.GONE);
            findViewById(R.id.error_content_landscape).setVisibility(View.VISIBLE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById(R.id.error_content_portrait).setVisibility(View.VISIBLE);
            findViewById(R.id.error_content_landscape).setVisibility(View.GONE);
        }
    }

    /**
     * Ensures the WebView has focus when interacting with it. This makes the keyboard
     * appearing/disappearing actually work.
     */
    protected void ensureWebViewHasFocus() {
        webView.requestFocus(View.FOCUS_DOWN);
        // This replaces any earlier touch listener, so calling it from every onResume still leaves
        // only one installed. Returning false lets the WebView handle the touch itself.
        webView.setOnTouchListener((view, event) -> {
            int action = event.getAction();
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
                    && !view.hasFocus()) {
                view.requestFocus();
            }
            return false;
        });
    }

    /**
     * Allows subclasses to override which textview will be found to be used for
     * the error button on landscape view
     */
    protected TextView getErrorActionLandscapeTextView(MultiView multiView) {
        return Views.find(multiView, R.id.error_action_button_landscape);
    }

    /**
     * Allows subclasses to override which textview will be found to be used for
     * the error button on portrait view
     */
    protected TextView getErrorActionPortraitTextView(MultiView multiView) {
        return Views.find(multiView, R.id.error_action_button_portrait);
    }

    /**
     * Allows subclasses to override the layout resource for layout swapping
     *
     * @return The layout resource to use when this activity is created.
     */
    protected int getLayoutResourceId() {
        return R.layout.uk_activity_browser;
    }

    protected String getUrl() {
        return webView.getUrl();
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Loads the given HTML content into the WebView.
     *
     * @param message The HTML content to load.
     */
    protected void loadData(String message) {
        webView.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
    }

    /**
     * Hook for WebViews to pass headers on to the webview, in addition to the Application-Id header.
     *
     * @param url     The URL to load in the WebView.
     * @param headers The headers to pass to the URL.
     */
    protected void loadUrl(String url, Map<String, String> headers) {
        // Application-Id goes in first, so a caller header with the same key replaces it. For
        // example, headers {"Application-Id": "a", "X": "b"} send Application-Id a and X b. Null
        // headers send only Application-Id.
        Map<String, String> tempHeaders = new HashMap<>();
        tempHeaders.put("Application-Id", mNetworkConfiguration.getRenvaLioApplicationId());
        if (headers != null) {
            tempHeaders.putAll(headers);
        }
        webView.loadUrl(url, tempHeaders);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ensureViewsForConfiguration(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cookie syncs of onResume, onPause and a finished page need the process's sync manager.
        CookieSyncManager.createInstance(this);
        setContentView(getLayoutResourceId());
        multiView = findViewById(R.id.layout_root);
        webView = Views.find(multiView, R.id.container_content, R.id.webview);


        // If the view with this id is not a TextView, the text view comes from the subclass lookup
        // instead.
        View portraitView = Views.find(multiView, R.id.container_error, R.id.error_action_button_portrait);
        if (portraitView instanceof TextView) {
            portraitTextView = (TextView) portraitView;
        } else {
            portraitTextView = getErrorActionPortraitTextView(multiView);
        }

        View landscapeView = Views.find(multiView, R.id.container_error, R.id.error_action_button_landscape);
        if (landscapeView instanceof TextView) {
            landscapeTextView = (TextView) landscapeView;
        } else {
            landscapeTextView = getErrorActionLandscapeTextView(multiView);
        }
        // Listeners go on the views found by id under container_error, not on text views returned
        // by the subclass overrides. Those are used only by setErrorActionButtonText.
        portraitView.setOnClickListener(errorActionClickListener);
        landscapeView.setOnClickListener(errorActionClickListener);

        configureWebviewSettings(webView.getSettings());
        if (savedInstanceState != null) {
            // State is restored after the client and settings are applied, so the restored history
            // loads with them.
            webView.restoreState(savedInstanceState);
        }
        final Configuration configuration = getResources().getConfiguration();
        // Sets the error layout for the launch orientation; later changes arrive through
        // onConfigurationChanged.
        ensureViewsForConfiguration(configuration);
    }

    /**
     * Called when a page has finished loading, as in the {@link WebViewClient#onPageFinished} has been called.
     *
     * @param url The URL of the request that finished loading.
     */
    @CallSuper
    protected void onPageLoadFinished(String url) {
        // Because of @CallSuper, an override that skips super stops page view tracking.
        trackPageView(url);
    }

    /**
     * Called when a page has started loading, as in the {@link WebViewClient#onPageStarted} has been called.
     *
     * @param url The URL of the start request
     */
    protected void onPageLoadStarted(String url) {
        applyDataConsentIfEnabled(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cookie syncing pauses while the activity is in the background and restarts in onResume.
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CookieSyncManager.getInstance().startSync();
        ensureWebViewHasFocus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * Called when the error button is pressed from the error page
     */
    protected void onErrorActionButtonPressed() {
    }

    /**
     * Handles errors that have occurred in the WebView (e.g. no network) and are passed on to be
     * handled by activities.
     *
     * @param errorCode   The code for the error that occurred.
     * @param description The description for the error that has occurred.
     * @param failingUrl  The url that caused the error.
     */
    protected void onReceivedError(int errorCode, String description, String failingUrl) {
    }

    /**
     * Sets both the portrait/landscape error action button's text.
     *
     * @param stringId The string to use for the button's text
     */
    public void setErrorActionButtonText(int stringId) {
        // Works only after onCreate has found both text views.
        portraitTextView.setText(stringId);
        landscapeTextView.setText(stringId);
    }

    /**
     * Called when a URL is about to be loaded in the WebView.
     *
     * @param view The WebView that is initiating the callback.
     * @param url  The url to be loaded.
     * @return return {@code true} if you handle the specific url in the app itself.
     */
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /**
     * Called when the webview should be displayed to the user
     */
    protected void showContent() {
        multiView.setActiveView(R.id.container_content);
    }

    /**
     * Called when an error should be displayed to the user
     */
    protected void showError() {
        multiView.setActiveView(R.id.container_error);
    }

    /**
     * Show loading indicator
     */
    protected void showLoading() {
        multiView.setActiveView(R.id.browser_container_progress);
    }

    /**
     * Use this for when you want to load a URL in the webview without additional headers
     *
     * @param url The URL to load.
     */
    protected void loadUrl(String url) {
        // Same as passing null headers, so only Application-Id is sent.
        loadUrl(url, null);
    }

    public Unit onDataConsentChanged(String webViewUrl, Object isDataConsented) {
        saveDataConsentCookies(webViewUrl, isDataConsented);
        return null;
    }

    private void trackPageView(String url) {
        // Only the path is tracked: a URL with path /menu/12 and query x=1 is logged as /menu/12.
        // URLs with no path, such as the opaque about:blank, are not tracked.
        final String pageFragment = Uri.parse(url).getPath();
        if (pageFragment == null) return;

        final TrackingEvent trackingEvent;

        trackingEvent = TrackingEvent.builder()
                .setType("AppPage")
                .addData("pageName", pageFragment)
                .build();
        mEventLogger.logEvent(trackingEvent);
    }
}
