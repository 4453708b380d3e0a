/*
 * Hosts a WebView inside a MultiView that switches between content, loading and error containers.
 * Subclasses get hooks for page start, page finish, main-frame errors, error-button presses and
 * URL interception. onCreate finds the views, records the WebView's stock user agent, enables
 * third-party cookies and installs clients and settings before restoring any saved WebView state.
 * Headers given to loadUrl are kept in extraHeaders and reused when the WebViewClient reloads
 * links that subclasses do not intercept. Page geolocation prompts wait as a pending permission
 * until the runtime location permission is held. Each page start may write data-consent cookies
 * when the feature flag is on.
 */
package com.renvalio.webbrowser.intl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.error.utils.CoroutineAsync;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.ui.Views;
import com.renvalio.webbrowser.CommonCookieManager;
import com.renvalio.webbrowser.R;
import com.renvalio.widget.MultiView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A subclass that overrides getLayoutResourceId must still provide every id that onCreate looks
 * up: layout_root, the content, progress and error containers, the webview, the loader label and
 * both error buttons.
 */
public abstract class BrowserActivity extends AppCompatActivity {

    /**
     * Holds a single entry, which is why onRequestPermissionsResult accepts exactly one grant
     * result.
     */
    private final static String[] locationPermissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION };

    /**
     * The injected fields are filled by BrowserActivity_MembersInjector and stay null until that
     * runs. configureWebviewSettings and loadUrl read networkConfiguration, so injection must be
     * complete before onCreate reaches them.
     */
    @Inject
    public EventLogger eventLogger;

    @Inject
    CommonCookieManager commonCookieManager;

    @Inject
    public NetworkConfiguration networkConfiguration;

    @Inject
    Environment environment;

    @Inject
    GetCookiesPreferenceUseCase getCookiesPreferenceUseCase;

    @Inject
    DataConsentOnHomeFeature dataConsentOnHomeFeature;

    /**
     * Headers of the latest loadUrl call, always including Application-Id once loadUrl has run.
     * The WebViewClient shares this map so that intercepted navigations carry the same headers. It
     * is empty until the first loadUrl.
     */
    Map<String, String> extraHeaders = new HashMap<>();

    /**
     * Captured in onCreate before configureWebviewSettings replaces the user agent with the
     * configured one, so subclasses can still read the WebView's own value.
     */
    protected String defaultUserAgent = "";

    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        @SuppressLint("DefaultLocale")
        public void onPageFinished(WebView view, String url) {
            onPageLoadFinished(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onPageLoadStarted(url);
        }

        // This is the API 23+ overload. Failures of subresources are only logged, and only
        // main-frame failures reach the onReceivedError hook, so subclasses are not told about a
        // failing image or script.
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Logger.e(
                    String.format(
                            "[onReceivedError] errorCode: %s, errorDescription: %s,  request: %s",
                            error.getErrorCode(),
                            error.getDescription(),
                            request.getUrl())
            );
            if (request.isForMainFrame()) {
                BrowserActivity.this.onReceivedError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }

        // This is the deprecated overload for older WebViews. It forwards every report without
        // filtering.
        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger.e(String.format("[onReceivedError] errorCode:%s, description:%s, failing url:%s", errorCode, description, failingUrl));
            BrowserActivity.this.onReceivedError(errorCode, description, failingUrl);
        }

        // Every certificate error is logged, and the outcome depends only on the injected
        // environment. Outside LIVE the load continues; in LIVE it is cancelled.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.e(error.toString());
            if (environment != Environment.LIVE) {
                // Certificate errors are ignored outside the live environment
                handler.proceed();
            } else {
                handler.cancel();
            }
        }

        // Always returns true, so the WebView never loads the URL by itself. Either the subclass
        // handled the URL, or it is reloaded here with extraHeaders so that Application-Id and
        // caller headers survive link navigation.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean handledByDerivedActivity = BrowserActivity.this.shouldOverrideUrlLoading(url);
            if (!handledByDerivedActivity) {
                // Use the custom extra headers to complete request in this class
                view.loadUrl(url, extraHeaders);
            }
            return true;
        }
    };

    /**
     * One listener shared by the portrait and landscape error buttons.
     */
    private final View.OnClickListener errorActionClickListener = view -> onErrorActionClicked(view);
    private WebView webView;
    private TextView loadingLabel;
    private Button errorActionButtonPortrait;
    private Button errorActionButtonLandscape;
    private MultiView multiView;
    /**
     * Set when a page asks for geolocation and cleared once the request is granted. A newer prompt
     * replaces an older one.
     */
    private BrowserActivity.PendingLocationPermission pendingLocationPermission;

    /**
     * Pairs a page origin with the WebView callback that answers its geolocation request.
     */
    private static class PendingLocationPermission {
        private String origin;
        private GeolocationPermissions.Callback callback;

        PendingLocationPermission(String origin, GeolocationPermissions.Callback callback) {
            this.origin = origin;
            this.callback = callback;
        }

        /**
         * Passing false as the retain flag means the page is asked again on its next request.
         */
        public void grant() {
            // Grant without retaining the permission
            callback.invoke(origin, true, false);
        }
    }

    /**
     * Needs webView, so it can only run after onCreate has looked the WebView up.
     */
    private void enableThirdPartyCookies() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    /**
     * onCreate calls this with the WebView's own settings. An override that skips super leaves the
     * WebView without its client, chrome client, download listener, JavaScript, DOM storage and
     * configured user agent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void configureWebviewSettings(WebSettings settings) {
        // Downloads are handed to whichever app resolves an ACTION_VIEW intent for the URL,
        // instead of being fetched by the WebView.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> openDownloadUrl(url, userAgent, contentDisposition, mimetype, contentLength));

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

                // Storing the pending permission for future use.
                pendingLocationPermission = new PendingLocationPermission(origin, callback);
                // Uses the same flow that runs after a permission result, so the stored request is
                // granted immediately if location permission is already held.
                BrowserActivity.this.handleLocationPermission();
            }

        });

        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Replaces the stock value that onCreate saved in defaultUserAgent.
        settings.setUserAgentString(networkConfiguration.getUserAgent());
        settings.setSavePassword(false);
    }

    /**
     * Shows exactly one of the two error layouts. For an undefined or square orientation neither
     * branch runs, and the current visibility stays.
     */
    protected void ensureViewsForConfiguration(Configuration config) {
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.error_content_portrait).setVisibility(View.GONE);
            findViewById(R.id.error_content_landscape).setVisibility(View.VISIBLE);
        } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById(R.id.error_content_portrait).setVisibility(View.VISIBLE);
            findViewById(R.id.error_content_landscape).setVisibility(View.GONE);
        }
    }

    /**
     * Called on every onResume, so the touch listener is installed again each time and replaces
     * the previous one.
     */
    protected void ensureWebViewHasFocus() {
        // Requests focus for the WebView on touch so its inputs can be focused.
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
                    && !v.hasFocus()) {
                v.requestFocus();
            }
            // Returning false leaves the event unconsumed, so the WebView still scrolls and clicks
            // normally.
            return false;
        });
    }

    /**
     * Subclasses may return another layout, as long as it has the same ids.
     */
    protected int getLayoutResourceId() {
        return R.layout.intl_activity_browser;
    }

    public WebView getWebView() {
        return webView;
    }

    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Declared final so that every URL load goes through this header bookkeeping. Example:
     * loadUrl(u, {"Accept-Language": "de"}) leaves extraHeaders holding Application-Id and
     * Accept-Language, and a later loadUrl(u) clears it back to Application-Id alone. Because
     * putAll runs after put, a caller header named Application-Id replaces the configured one.
     */
    protected final void loadUrl(String url, Map<String, String> headers) {
        // Save the extra headers so they can also be used when url is loaded from ShouldOverrideUrlLoading
        extraHeaders.clear();
        extraHeaders.put("Application-Id", networkConfiguration.getRenvaLioApplicationId());
        if (headers != null) {
            extraHeaders.putAll(headers);
        }
        webView.loadUrl(url, extraHeaders);
    }

    /**
     * Android calls this only when the activity handles configuration changes itself. Otherwise
     * the activity is recreated and onCreate applies the orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ensureViewsForConfiguration(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResourceId());

        multiView = findViewById(R.id.layout_root);
        webView = (WebView) Views.find(multiView, R.id.container_content, R.id.webview);
        loadingLabel = (TextView) Views.find(multiView, R.id.container_progress, R.id.label_loader);
        errorActionButtonPortrait = (Button) Views.find(multiView, R.id.container_error, R.id.error_action_button_portrait);
        errorActionButtonLandscape = (Button) Views.find(multiView, R.id.container_error, R.id.error_action_button_landscape);
        errorActionButtonPortrait.setOnClickListener(errorActionClickListener);
        errorActionButtonLandscape.setOnClickListener(errorActionClickListener);

        // Read before configureWebviewSettings overrides it.
        defaultUserAgent = webView.getSettings().getUserAgentString();

        enableThirdPartyCookies();
        configureWebviewSettings(webView.getSettings());

        if (savedInstanceState != null) {
            // Restores the back/forward list that onSaveInstanceState stored.
            webView.restoreState(savedInstanceState);
        }
        // Applies the current orientation once, since onConfigurationChanged only reports later
        // changes.
        ensureViewsForConfiguration(getResources().getConfiguration());
    }

    protected void onErrorActionButtonPressed() {
        // Derivations may choose to override this behaviour
    }

    private void onErrorActionClicked(View v) {
        // The id check keeps the hook from firing for any other view that is given this listener.
        if (v.getId() == R.id.error_action_button_landscape || v.getId() == R.id.error_action_button_portrait) {
            onErrorActionButtonPressed();
        }
    }

    protected void onPageLoadFinished(String url) {
        // Derivations may choose to override this behaviour
    }

    protected void onPageLoadStarted(String url){
        // A subclass override that skips super means data-consent cookies are not written for the
        // page.
        checkDataConsentCookies(url);
    }

    protected void onReceivedError(int errorCode, String errorMessage, String failingUrl) {
        // Derivations may choose to override this behaviour
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100 is handled, the code requestLocationPermission uses. On a grant,
        // handleLocationPermission runs again, finds the permission held, and answers the pending
        // WebView prompt. On a denial, Android may still allow asking, and then the snackbar
        // offers a retry; otherwise it leads to app settings.
        if (requestCode == 100) {
            // An empty grantResults array, as for an interrupted request, counts as a rejection.
            if (grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handleLocationPermission();
                logPermissionEvent("Location", "Accepted");
            } else {
                // Permission denied
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionRationaleSnackbar();
                } else {
                    showPermissionDeniedSnackbar();
                }
                logPermissionEvent("Location", "Rejected");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ensureWebViewHasFocus();
    }

    /**
     * Returning true tells the WebViewClient that the subclass took the URL, so it is not loaded.
     */
    protected boolean shouldOverrideUrlLoading(String url) {
        // Derivations may choose to override this behaviour
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreate.
        webView.saveState(outState);
    }

    public void setErrorActionButtonText(int errorActionButtonText) {
        // Both variants get the text because either one may be visible after a rotation.
        errorActionButtonPortrait.setText(errorActionButtonText);
        errorActionButtonLandscape.setText(errorActionButtonText);
    }

    public void setLoadingLabelText(int loadingText) {
        loadingLabel.setText(loadingText);
    }

    protected void showContent() {
        multiView.setActiveView(R.id.container_content);
    }

    protected void showError() {
        multiView.setActiveView(R.id.container_error);
    }

    protected void showLoading() {
        multiView.setActiveView(R.id.container_progress);
    }

    protected void loadUrl(String url) {
        loadUrl(url, null);
    }

    /**
     * Returns at once when the feature flag is off. Otherwise the suspending areAllCookiesAccepted
     * check runs through CoroutineAsync, and its Boolean answer goes to applyCookieConsent for
     * this page URL.
     */
    private void checkDataConsentCookies(String url) {
        if (!dataConsentOnHomeFeature.isFeatureEnabled()) {
            return;
        }
        // The first lambda starts the check with the continuation CoroutineAsync supplies. The
        // second receives the result.
        CoroutineAsync.runBlockingSuspend((continuation) -> createCookieConsentCheck(continuation).invoke(continuation), (areAllCookiesAccepted) -> {
            applyCookieConsent(url, areAllCookiesAccepted);
            return null;
        });
    }

    /**
     * Casts the answer to Boolean for commonCookieManager and returns null to satisfy Kotlin's
     * Unit return type.
     */
    private Unit applyCookieConsent(String url, Object areAllCookiesAccepted) {
            commonCookieManager.setDataConsentCookies(url, (Boolean)areAllCookiesAccepted);
        return null;
    }

    /**
     * The continuation captured here, not the one passed at invoke time, is the one given to the
     * use case. In checkDataConsentCookies both are the same object.
     */
    private Function1<Continuation<? super Boolean>, Object> createCookieConsentCheck(Continuation<? super Boolean> result) {
         return (cookie) -> this.checkAllCookiesAccepted(result, cookie);
    }

    private Object checkAllCookiesAccepted(Continuation<? super Boolean> result, Continuation<? super Boolean> cookie) {
        // Returns whatever the suspending use case returns: either the answer itself, or Kotlin's
        // suspension marker when it will resume the continuation later.
        return getCookiesPreferenceUseCase.areAllCookiesAccepted(result);
    }

    /**
     * Public route to the same cookie write, for callers that already hold the consent answer.
     */
    public Unit setCookieConsent(String url, Object areAllCookiesAccepted) {
        return applyCookieConsent(url,areAllCookiesAccepted);
    }

    private void openDownloadUrl(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            // ActivityNotFoundException is caught, so nothing happens when no app can open the
            // URL.
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) { }
    }

    private void onRationaleSettingsClicked(View v) {
        openAppSettings();
    }

    private void onRationaleRetryClicked(View v) {
        requestLocationPermission();
    }

    private void logPermissionEvent(String permission, String permissionResponse) {
        // Example: a granted request logs type Permission with permissionName Location and
        // permissionResponse Accepted.
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Permission")
                .addData("permissionName", permission)
                .addData("permissionResponse", permissionResponse)
                .build());
    }

    private void openAppSettings() {
        // Opens this app's details page in system settings, where a permission that Android will
        // no longer ask for can be enabled. If no settings screen resolves, nothing happens.
        Intent appSettings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setData(Uri.parse("package:" + getPackageName()));
        try {
            startActivity(appSettings);
        } catch (ActivityNotFoundException ignored) { }
    }

    private void showPermissionDeniedSnackbar() {
        // Used when Android will no longer show the permission dialog, so the action goes to app
        // settings instead of asking again. It stays until dismissed.
        Snackbar snackbar = Snackbar.make(webView, R.string.snack_bar_location_permission_address_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snack_bar_location_permission_action, this::onRationaleSettingsClicked)
                .setActionTextColor(ContextCompat.getColor(this, R.color.text_color_error));
        snackbar.show();
    }

    private void showPermissionRationaleSnackbar() {
        // Same message as the denied snackbar, but its action asks for the permission again.
        Snackbar snackbar = Snackbar.make(webView, R.string.snack_bar_location_permission_address_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snack_bar_location_permission_action, this::onRationaleRetryClicked)
                .setActionTextColor(ContextCompat.getColor(this, R.color.text_color_error));
        snackbar.show();
    }

    private void requestLocationPermission() {
        // Request code 100 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(BrowserActivity.this, locationPermissions, 100);
    }

    private void handleLocationPermission() {
        // The order matters. The rationale comes first, so a user who denied before sees the
        // explanation instead of the dialog. Without the permission, the dialog is requested and
        // its result comes back here through onRequestPermissionsResult. Only with the permission
        // held is the stored prompt answered and cleared, so each prompt is granted once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(BrowserActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionRationaleSnackbar();
        } else if (ContextCompat.checkSelfPermission(BrowserActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else if (pendingLocationPermission != null) {
            pendingLocationPermission.grant();
            pendingLocationPermission = null;
        }
    }
}
