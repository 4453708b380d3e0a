/*
 * Runs checkout inside a web view. onCreate injects its fields if needed, lets the view accept
 * third-party cookies, adds the analytics bridge and, on first creation only, loads the basket's
 * checkout page. Each finished page load is checked against the confirmation path until the first
 * hit, which stores the order id in confirmedOrderId; from then on that field marks the order as
 * done.
 */
package com.renvalio.webcheckout.uk;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.HasComponent;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.webbrowser.uk.BrowserActivity;
import com.renvalio.webcheckout.common.AnalyticsWebInterface;
import com.renvalio.webcheckout.uk.di.DaggerUkWebCheckoutComponent;
import com.renvalio.webcheckout.uk.vm.UkWebCheckoutViewModelViewModelFactory;

import java.util.List;

import javax.inject.Inject;

/**
 * The UK web checkout: the checkout site for the basket in {@link #mCheckoutData}, with the
 * analytics bridge for its pages. When the site reaches its confirmation page
 * (".../confirmation/{orderId}") the basket is cleared, the order is logged and the home screen
 * follows once the user leaves.
 */
public class WebCheckoutActivity extends BrowserActivity {

    /**
     * Matched with contains, so the trailing slash keeps a bare "/confirmation" path from
     * counting.
     */
    static final String CONFIRMATION_PATH = "/confirmation/";

    @Inject AppConfiguration mAppConfiguration;
    @Inject BasketCache mBasketCache;
    @Inject CheckoutDispatcher.DispatcherData mCheckoutData;
    @Inject JECookieManager mJECookieManager;
    @Inject PushToRateTriggerCalculator mPushToRateTriggerCalculator;
    @Inject Dispatcher.Account mAccountDispatcher;
    @Inject EventLogger mEventLogger;
    @Inject CrashLogger mCrashLogger;
    @Inject OrderEventLogger mOrderEventLogger;
    @Inject NetworkConfiguration mNetworkConfiguration;
    @Inject RenvaLioPreferences mRenvaLioPreferences;
    @Inject Dispatcher.Home mHomeDispatcher;
    @Inject Dispatcher.Orders mOrdersDispatcher;
    @Inject AuthStateProvider mAuthStateProvider;
    @Inject UkWebCheckoutViewModelViewModelFactory ukWebCheckoutViewModelViewModelFactory;
    @Inject PerformanceLogger mPerformanceLogger;

    /**
     * Set at most once, by the first confirmation page; back presses and later page loads read it.
     */
    @Nullable
    private String confirmedOrderId;

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A caller (such as a test) may have injected the fields already.
        if (mCheckoutData == null) {
            // Only mCheckoutData is tested, so a caller that injects beforehand must set it, or
            // every field is injected again here.
            DaggerUkWebCheckoutComponent.builder()
                    .activity(this)
                    .appComponent((AppComponent) ((HasComponent) getApplication()).getComponent())
                    .build()
                    .inject(this);
        }
        super.onCreate(savedInstanceState);
        mJECookieManager.setAcceptThirdPartyCookies(getWebView(), true);
        // Pages reach this object as window.AnalyticsWebInterface, the name given here.
        getWebView().addJavascriptInterface(new AnalyticsWebInterface(mEventLogger, mCrashLogger), "AnalyticsWebInterface");
        if (savedInstanceState == null) {
            loadUrl(createBasketCheckoutUrl(), null);
        }
    }

    @Override
    protected void configureWebviewSettings(WebSettings settings) {
        super.configureWebviewSettings(settings);
        // The checkout pages and the analytics bridge need JavaScript; DOM storage lets the site
        // use localStorage and sessionStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /** The checkout site's page for this basket. */
    String createBasketCheckoutUrl() {
        // For example, a checkout URL with path /shop and basket id 42 gives path /shop/checkout
        // and query basketId=42; appendPath encodes the segment.
        return Uri.parse(mNetworkConfiguration.getCheckoutUrl()).buildUpon()
                .appendPath("checkout")
                .appendQueryParameter("basketId", mCheckoutData.getBasketId())
                .build()
                .toString();
    }

    @Override
    protected void onPageLoadFinished(String url) {
        super.onPageLoadFinished(url);
        // Without the null check, a reload of the confirmation page would clear the basket and log
        // the order again.
        if (confirmedOrderId == null && url != null && url.contains(CONFIRMATION_PATH)) {
            onOrderConfirmed(url);
        }
    }

    private void onOrderConfirmed(String url) {
        List<String> segments = Uri.parse(url).getPathSegments();
        // The id is the last path segment, e.g. 123 for /confirmation/123?x=1. getPathSegments
        // skips empty segments, so a trailing slash leaves it unchanged. No segments gives an
        // empty id, which still marks the order as confirmed.
        confirmedOrderId = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        mBasketCache.clearBasket();
        mJECookieManager.syncCookies();
        // The amounts logged come from the basket data the activity was started with, not from the
        // page.
        mOrderEventLogger.trackOrderReceived(
                "web",
                confirmedOrderId,
                mCheckoutData.getBasketRestaurantId(),
                mCheckoutData.getBasketItemCount(),
                mCheckoutData.getBasketTotal(),
                mCheckoutData.getDeliveryCharge(),
                mCheckoutData.getBasketSubTotal(),
                mCheckoutData.getBasketTotalTipAmount(),
                "",
                mCheckoutData.getBasketDiscount(),
                mRenvaLioPreferences.getConsumerStatus());
        // onOrderConfirmed counts this order whatever it returns; it returns true on the 1st order
        // and on every 5th, so orders 1, 5 and 10 log push_to_rate.
        if (mPushToRateTriggerCalculator.onOrderConfirmed()) {
            mEventLogger.logEvent(TrackingEvent.builder()
                    .setType("SimpleV2")
                    .addData("eventCategory", "engagement")
                    .addData("eventAction", "push_to_rate")
                    .addData("eventLabel", "order_confirmed")
                    .build());
        }
    }

    /** The order id of the confirmation page reached, or null before it. */
    @Nullable
    public String getConfirmedOrderId() {
        return confirmedOrderId;
    }

    @Override
    public void onBackPressed() {
        // After the confirmation the basket is gone: leave for home rather than back into checkout.
        if (confirmedOrderId != null) {
            mHomeDispatcher.goToHomeScreen(this, true);
            // finish takes the checkout off the back stack once the home screen has been started.
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
