/*
 * Runs a web checkout inside the browser activity's WebView and reacts to each page it loads.
 * Subclasses supply the URL fragments and JavaScript snippets, and the page callbacks compare each
 * URL against them. On the confirmation page the basket is cleared, the order is marked confirmed
 * and a scraper script is injected. The page then reports back through the JavaScriptInterface
 * bridge, which logs the transaction and schedules a rating prompt. shouldOverrideUrlLoading
 * handles tel: and mailto: links, the error URL and the confirmation URL. The flags orderConfirmed
 * and orderInfoCallbackInvoked are shared by these paths and survive recreation through the
 * saved-instance bundle.
 */
package com.renvalio.webcheckout.intl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.webbrowser.intl.BrowserActivity;
import com.renvalio.webcheckout.R;
import com.renvalio.webcheckout.common.AnalyticsWebInterface;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public abstract class WebCheckoutActivity extends BrowserActivity {

    /**
     * Name under which addJavascriptInterface exposes JavaScriptInterface to the page, so page
     * scripts call it as Android.
     */
    protected static final String JS_INTERFACE_NAME = "Android";

    private final static String logTag = WebCheckoutActivity.class.getSimpleName();
    private static final String EXTRA_ORDER_CONFIRMED = "OrderConfirmed";
    private static final String EXTRA_ORDER_INFO_CALLBACK_INVOKED = "OrderInfoCallbackInvoked";
    private static final String EXTRA_CURRENT_URL = "CurrentUrl";
    private static final String EXTRA_VOUCHER_CODE = "VoucherCode";
    /**
     * Key of the timer that onPageLoadStarted starts and onPageLoadFinished stops on a payment
     * URL.
     */
    private static final String TIMER_PAYMENT_WEBVIEW_LOADING_TIME = "payment_webview_loading_time";

    /**
     * Set only by handleOrderConfirmed and not cleared here. Once true it changes the title, sends
     * goUp to the home screen and stops load errors and spinners from covering the page.
     */
    private boolean orderConfirmed;
    /**
     * Ensures the transaction is logged once, whichever comes first: the bridge's setOrderInfo or
     * the confirmation URL intercept in shouldOverrideUrlLoading.
     */
    private boolean orderInfoCallbackInvoked;
    /**
     * Set by onReceivedError and cleared only by onErrorActionButtonPressed. While it is true,
     * finished loads do not replace the error view with content.
     */
    private boolean errorShown;
    private final Handler handler = new Handler();
    /**
     * URL of the last load that started. It lets onPageLoadStarted notice a back step that lands
     * on the page already shown.
     */
    private String currentUrl;
    /**
     * Set by goUp and read and cleared by the very next onPageLoadStarted.
     */
    private boolean goUpRequested;
    private String voucherCode = "";
    /**
     * The delayed rating prompt. onPause and onSaveInstanceState cancel it so it does not run
     * after the screen is left.
     */
    private CancelableRunnable pendingRunnable;

    @Inject AppConfiguration mAppConfiguration;
    @Inject BasketCache mBasketCache;
    @Inject CheckoutDispatcher.DispatcherData mCheckoutData;
    @Inject RenvaLioPreferences mPreferences;
    @Inject RecentSearchManager mRecentSearchManager;
    @Inject Dispatcher.Home mHomeDispatcher;
    @Inject Dispatcher.Orders mOrdersDispatcher;
    @Inject CountryCode mCountryCode;
    @Inject Environment mEnvironment;
    @Inject PerformanceLogger mPerformanceLogger;
    @Inject EventLogger mEventLogger;
    @Inject CrashLogger mCrashLogger;

    /**
     * isPaymentUrl, onPageLoadFinished and the order-time check lower-case the page URL with
     * Locale.ROOT before the containment test, so these fragments match only if they are lower
     * case.
     */
    public abstract String getPaymentUrl();

    public abstract String getCheckoutConfirmationUrl();

    public abstract String getOrderTimeUrl();

    public abstract String getJavascriptScraper();

    public abstract String getJavascriptUnitNumber();

    @Nullable
    public abstract String getJavascriptVoucherCode();

    /**
     * Starts loading the checkout url.
     */
    public abstract void loadCheckoutUrl();

    public abstract String createBasketCheckoutUrl();

    private void cancelPendingRunnable() {
        if (pendingRunnable != null) {
            pendingRunnable.cancel();
        }
    }

    /**
     * Counts the order, then shows the prompt 5000 ms (5 s) later unless a pause or a state save
     * cancels it first.
     */
    private void scheduleAppRatePrompt() {
        JEAppRate.updateOrderCount(this);

        pendingRunnable = new CancelableRunnable(this::showReviewPrompt);
        handler.postDelayed(pendingRunnable, 5000);
    }

    private void updateActionBarTitle(){
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(orderConfirmed ? R.string.title_activity_checkout_order_complete : R.string.title_activity_checkout);
        }
    }

    /**
     * A URL whose path ends in /confirm/12345 gives 12345. A URL with no path segments gives null.
     */
    private String extractLastPathSegment(@NonNull String orderConfirmationUrl) {
        return Uri.parse(orderConfirmationUrl).getLastPathSegment();
    }

    private Double getTaxAmount(){
        // Tax is currently always reported as zero.
        return 0.0;
    }

    /**
     * Produces the nested map {purchase: {actionField: {...}}}. Revenue and shipping are put in as
     * strings, while tax is the number 0.0.
     */
    private Map<String, Object> buildPurchaseData(String transactionId) {
        Map<String, Object> completePurchase = new ArrayMap<>();
        Map<String, Object> purchase = new ArrayMap<>();
        Map<String, Object> actionField = new ArrayMap<>();

        actionField.put("id", transactionId);
        actionField.put("affiliation", "App Order");
        actionField.put("revenue", String.valueOf(mCheckoutData.getBasketTotal()));
        actionField.put("tax", 0.0);
        actionField.put("shipping", String.valueOf(mCheckoutData.getDeliveryCharge()));

        purchase.put("actionField", actionField);
        completePurchase.put("purchase", purchase);

        return completePurchase;
    }

    /**
     * Either branch ends with finish(), so the checkout is removed from the back stack. When no
     * order number can be taken from the URL, the user goes to the home screen instead of the
     * orders screen.
     */
    private void navigateToOrderScreen(@NonNull String url) {
        String orderNumber = Strings.extractUriLastSegment(url);

        Intent intent;
        if (orderNumber == null){
            mHomeDispatcher.goToHomeScreen(this, false);
        }else {
            intent = mOrdersDispatcher.createOrdersIntent(this, orderNumber, "", mCountryCode, mEnvironment, true, false);
            startActivity(intent);
        }

        finish();
    }

    /**
     * Returns false when the subclass gives a null or empty fragment, which skips the payment
     * timer and the voucher scraper. Otherwise the URL is lower-cased with Locale.ROOT so the
     * result does not depend on the device language.
     */
    private boolean isPaymentUrl(@NonNull String url){
        return !TextUtils.isEmpty(getPaymentUrl()) && url.toLowerCase(Locale.ROOT).contains(getPaymentUrl());
    }

    private void showReviewPrompt() {
        // Thresholds handed to JEAppRate: 14 days and 2 launches before
        // checkShouldShowReviewPrompt may show the prompt.
        new JEAppRate(this, eventLogger, mCountryCode)
                .setMinDaysUntilPrompt(14)
                .setMinLaunchesUntilPrompt(2)
                .checkShouldShowReviewPrompt();
    }

    /**
     * Declared to throw Exception so it can be called inside the RxJava onNext lambda in
     * fetchTaxAndLogTransaction. Any exception there is routed to that subscription's error
     * handler.
     */
    private void logTransaction(String transactionId, Double taxAmount) throws Exception {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Transaction")
                .addData("transactionData_newTransactionId", transactionId)
                .addData("transactionData_totalAmount", mCheckoutData.getBasketTotal())
                .addData("transactionData_deliveryFee", mCheckoutData.getDeliveryCharge())
                .addData("transactionData_tax", taxAmount.doubleValue())
                .addData("transactionData_tip", mCheckoutData.getBasketTotalTipAmount())
                .addData("transactionData_voucherAmount", mCheckoutData.getBasketDiscount())
                .addData("transactionData_subTotalAmount", mCheckoutData.getBasketSubTotal())
                .addData("transactionData_voucherCode", voucherCode)
                .addData("transactionData_nTotalItems", mCheckoutData.getBasketItemCount())
                .addData("ecommerce", buildPurchaseData(transactionId))
                .addData("userData_consumerStatus", mPreferences.getConsumerStatus())
                .build());
    }

    @SuppressLint("CheckResult")
    private void fetchTaxAndLogTransaction(String orderNumber){
        // getTaxAmount runs on a new thread, and the event is logged from that same thread. A
        // failure in either step goes to Logger.e. The subscription is not kept, hence the
        // CheckResult suppression.
        Observable.fromCallable(this::getTaxAmount)
                .subscribeOn(Schedulers.newThread())
                .subscribe(taxAmount -> logTransaction(orderNumber, taxAmount), Logger::e);
    }

    /**
     * Runs on every load of the confirmation page. The scraper is re-injected on each load until
     * the bridge reports order info, but the basket clear and title change happen only the first
     * time.
     */
    private void handleOrderConfirmed() {
        if (!orderInfoCallbackInvoked) {
            loadUrl(getJavascriptScraper());
        }

        if (orderConfirmed) {
            return;
        }
        orderConfirmed = true;

        mBasketCache.clearBasket();
        mPreferences.updateShouldShowAllergyReminder(false);
        updateActionBarTitle();
    }

    private void restoreState(Bundle savedState) {
        // Null on a first launch, so the field defaults stay.
        if (savedState == null) {
            return;
        }

        orderConfirmed = savedState.getBoolean(EXTRA_ORDER_CONFIRMED);
        orderInfoCallbackInvoked = savedState.getBoolean(EXTRA_ORDER_INFO_CALLBACK_INVOKED);
        currentUrl = savedState.getString(EXTRA_CURRENT_URL);
        voucherCode = savedState.getString(EXTRA_VOUCHER_CODE);
    }

    private void saveState(Bundle outState) {
        // Keys must match those read in restoreState. Any new piece of state needs to be added in
        // both places.
        outState.putBoolean(EXTRA_ORDER_CONFIRMED, orderConfirmed);
        outState.putBoolean(EXTRA_ORDER_INFO_CALLBACK_INVOKED, orderInfoCallbackInvoked);
        outState.putString(EXTRA_CURRENT_URL, currentUrl);
        outState.putString(EXTRA_VOUCHER_CODE, voucherCode);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void configureWebviewSettings(WebSettings webviewSettings){
        super.configureWebviewSettings(webviewSettings);

        // Two bridges are registered: Android for checkout callbacks and AnalyticsWebInterface for
        // analytics events.
        getWebView().addJavascriptInterface(new JavaScriptInterface(this), JS_INTERFACE_NAME);

        AnalyticsWebInterface webInterface = new AnalyticsWebInterface(mEventLogger, mCrashLogger);
        getWebView().addJavascriptInterface(webInterface, "AnalyticsWebInterface");
    }

    /**
     * With a confirmed order the user goes home. Otherwise it steps back in WebView history, and
     * with no history it closes. goUpRequested lets the next load start detect a back step that
     * reopened the same page.
     */
    public void goUp() {
        goUpRequested = true;
        if (orderConfirmed) {
            mHomeDispatcher.goToHomeScreen(this, false);
            finish();
        } else if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same rules as the toolbar's up button.
        goUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);

        // Configure action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);

        // Only a fresh start loads the checkout URL. On recreation this method does not reload it.
        boolean reloadFullUrl = savedInstanceState == null;
        if (reloadFullUrl) {
            loadCheckoutUrl();
        }

        // The error screen's button leads to onErrorActionButtonPressed, which closes this
        // activity.
        setErrorActionButtonText(R.string.button_go_back_to_basket);

        updateActionBarTitle();
    }

    @Override
    protected void onErrorActionButtonPressed() {
        errorShown = false;
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                goUp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reached from JavaScriptInterface.handleOrderInfo on the UI thread, at most once per order.
     * It logs the confirmed-order screen, logs the transaction with orderInfo as its id, then
     * schedules the rating prompt.
     */
    protected void onOrderInfoExtracted(String orderInfo){
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/orders/confirmed")
                .build());

        fetchTaxAndLogTransaction(orderInfo);
        scheduleAppRatePrompt();
    }

    @Override
    protected void onPageLoadFinished(String url) {
        // Keeps an error view visible when a later load finishes.
        if (!errorShown) {
            showContent();
        }

        // Only pages on the configured site send an AppPage event, using the URL path as pageName.
        // For example, a path of /checkout/payment is logged as that pageName.
        if (url.contains(mAppConfiguration.getShortWebsiteUrl())) {
            String viewUrl = Uri.parse(url).getPath();
            if (viewUrl != null) {
                eventLogger.logEvent(TrackingEvent.builder()
                        .setType("AppPage")
                        .addData("pageName", viewUrl)
                        .build());
            }

            Logger.d(logTag, "onPageLoadFinished - TRACKED : " + url);
        } else {
            Logger.d(logTag, "onPageLoadFinished - UNTRACKED : " + url);
        }

        // The URL is lower-cased here, unlike the confirmation check in shouldOverrideUrlLoading.
        if (url.toLowerCase(Locale.ROOT).contains(getCheckoutConfirmationUrl())) {
            handleOrderConfirmed();
        }

        if (isPaymentUrl(url)){
            // Ends the timer started when the payment page began loading.
            mPerformanceLogger.stopTimer(TIMER_PAYMENT_WEBVIEW_LOADING_TIME);
        }
    }

    @Override
    protected void onPageLoadStarted(String url) {
        super.onPageLoadStarted(url);

        //checkout only loads voucher code scraper on payment page.
        if (!TextUtils.isEmpty(getJavascriptVoucherCode()) && isPaymentUrl(url)){
            loadUrl(getJavascriptVoucherCode());
            mPerformanceLogger.startTimer(TIMER_PAYMENT_WEBVIEW_LOADING_TIME);
        }

        // After confirmation no spinner is shown, so the confirmation page stays visible.
        if (!errorShown && !orderConfirmed) {
            showLoading();
        }

        // If the goBack from goUp reopens the page already shown, this calls BrowserActivity's
        // onBackPressed directly. Calling the override would loop back into goUp.
        if (goUpRequested && url.equals(currentUrl) && !isFinishing()) {
            super.onBackPressed();
        }
        // Cleared on every load start, so only the load right after goUp is checked.
        goUpRequested = false;

        // Recorded after the comparison above, so that check always sees the previous page.
        currentUrl = url;
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelPendingRunnable();
    }

    @Override
    protected void onReceivedError(int errorCode, String description, String failingUrl) {
        if (!orderConfirmed) {
            errorShown = true;
            showError();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The prompt is cancelled before the state is saved, and saveState runs after super so its
        // keys are added to the same bundle.
        cancelPendingRunnable();
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    /**
     * Called by the bridge's getVoucherCode on WebView's JavaScript bridge thread, not on the UI
     * thread.
     */
    public void setVoucherCode(String voucher) {
        this.voucherCode = voucher;
    }

    /**
     * Returning true stops the WebView from loading the URL, and returning false lets it load.
     */
    @Override
    protected boolean shouldOverrideUrlLoading(String url) {
        // Tries the dialer first. If none exists it shows a toast and tries ACTION_VIEW, and if
        // that also fails the link is dropped. Either way the WebView does not load it.
        if (url.startsWith("tel:")) {
            Uri number = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, number);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                Toast.makeText(this, R.string.toast_dial_unavailable, Toast.LENGTH_LONG).show();

                Intent fallback = new Intent(Intent.ACTION_VIEW, number);
                try {
                    startActivity(fallback);
                } catch (android.content.ActivityNotFoundException e1) {
                    // do nothing
                }
            }

            return true;
        } else if (url.startsWith("mailto:")) {

            try {
                MailTo mailTo = MailTo.parse(url);
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
                emailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                emailIntent.putExtra(Intent.EXTRA_CC, mailTo.getCc());
                // The message/rfc822 type limits the chooser to apps that handle email.
                emailIntent.setType("message/rfc822");
                startActivity(emailIntent);
            } catch (android.content.ActivityNotFoundException e) {
                Toast.makeText(this, R.string.toast_email_unavailable, Toast.LENGTH_LONG).show();
            }

            return true;
        }

        // Reaching the checkout error URL (where the country has one) closes the screen.
        String checkoutErrorUrl = mAppConfiguration.getCheckoutErrorUrl();
        // The error URL is matched by prefix, and a null value means this configuration has no
        // error URL. Reaching it finishes the activity and returns false.
        if (checkoutErrorUrl != null && url.startsWith(checkoutErrorUrl)) {
            finish();
        } else if (url.contains(getCheckoutConfirmationUrl())) {
            if (!orderInfoCallbackInvoked) {
                fetchTaxAndLogTransaction(extractLastPathSegment(url));
                orderInfoCallbackInvoked = true;
            }
            navigateToOrderScreen(url);
            return true;
        } else if (url.toLowerCase(Locale.ROOT).contains(getOrderTimeUrl())) {
            // Injects the unit-number scraper, which reports back through
            // JavaScriptInterface.setUnitNumber.
            loadUrl(getJavascriptUnitNumber());
        }

        return false;
    }

    public static class JavaScriptInterface {

        private final WebCheckoutActivity activity;

        public JavaScriptInterface(WebCheckoutActivity activity) {
            this.activity = activity;
        }

        private void updateLoadingState(boolean isLoading) {
            if (isLoading) {
                activity.showLoading();
            } else {
                activity.showContent();
            }
        }

        private void handleOrderInfo(String orderInfo){
            // Reads and sets the same flag as the confirmation intercept, so the order is logged
            // only once across both paths.
            if (!activity.orderInfoCallbackInvoked) {
                activity.onOrderInfoExtracted(orderInfo);
                activity.orderInfoCallbackInvoked = true;
            }
        }

        @JavascriptInterface
        public void setUnitNumber(String unitNumber) {
            // A null or empty value is ignored, so any unit number already stored is kept.
            if (!TextUtils.isEmpty(unitNumber)) {
                activity.mPreferences.edit().putUnitNumber(unitNumber).apply();
            }
        }

        @JavascriptInterface
        public void showLoading(boolean isLoading) {
            activity.runOnUiThread(() -> updateLoadingState(isLoading));
        }

        @JavascriptInterface
        public void setOrderInfo(String orderNumber, String orderInfo, String years) {
            activity.runOnUiThread(() -> handleOrderInfo(orderInfo));
        }

        @JavascriptInterface
        public void getVoucherCode(String voucher) {
            Logger.d(logTag, "voucher code = " + voucher);
            activity.setVoucherCode(voucher);
        }

        @JavascriptInterface
        public void goHome(boolean exit) {
            // Clears the basket before leaving, so the home screen starts with an empty basket.
            activity.mBasketCache.clearBasket();
            activity.mHomeDispatcher.goToHomeScreen(activity, false);
            activity.finish();
        }

        @JavascriptInterface
        public void goToBasket() {
            activity.finish();
        }
    }
}
