package com.renvalio.webcheckout.intl;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.di.AppComponent;
import com.renvalio.di.HasComponent;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.location.api.model.domain.RecentSearch;
import com.renvalio.webcheckout.R;
import com.renvalio.webcheckout.intl.di.DaggerIntlWebCheckoutComponent;

import javax.inject.Inject;

/**
 * The web checkout of the countries other than the UK: the responsive checkout site for the basket
 * in the intent's dispatcher data, with the user's token and last address handed over as cookies.
 * The site's pages talk back through the "Android" bridge of {@link WebCheckoutActivity}: the
 * scripts below read the unit number, the voucher code and, on the confirmation page, the order.
 */
public class ResponsiveWebCheckoutActivity extends WebCheckoutActivity {

    static final String CHECKOUT_PATH = "checkout";
    static final String PAYMENT_PATH = "/payment";
    static final String CONFIRMATION_PATH = "/confirmation";
    static final String ORDER_TIME_PATH = "/ordertime";

    @Inject AuthStateProvider mAuthStateProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A caller (such as a test) may have injected the fields already.
        if (mCheckoutData == null) {
            DaggerIntlWebCheckoutComponent.builder()
                    .activity(this)
                    .appComponent((AppComponent) ((HasComponent) getApplication()).getComponent())
                    .build()
                    .inject(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_responsive_web_checkout;
    }

    @Override
    public String getPaymentUrl() {
        return PAYMENT_PATH;
    }

    @Override
    public String getCheckoutConfirmationUrl() {
        return CONFIRMATION_PATH;
    }

    @Override
    public String getOrderTimeUrl() {
        return ORDER_TIME_PATH;
    }

    /** On the confirmation page: hands the order shown there to the bridge. */
    @Override
    public String getJavascriptScraper() {
        return "javascript:(function(){var o=document.querySelector('[data-order-id]');"
                + "if(o){window." + JS_INTERFACE_NAME + ".setOrderInfo(o.getAttribute('data-order-number'),"
                + "o.getAttribute('data-order-id'),o.getAttribute('data-years'));}})()";
    }

    /** On the order time page: hands the unit (flat) number entered to the bridge. */
    @Override
    public String getJavascriptUnitNumber() {
        return "javascript:(function(){var u=document.getElementById('unitNumber');"
                + "if(u){window." + JS_INTERFACE_NAME + ".setUnitNumber(u.value);}})()";
    }

    /** On the payment page: hands the voucher code applied, if any, to the bridge. */
    @Nullable
    @Override
    public String getJavascriptVoucherCode() {
        return "javascript:(function(){var v=document.getElementById('voucherCode');"
                + "window." + JS_INTERFACE_NAME + ".getVoucherCode(v?v.value:'');})()";
    }

    /**
     * Sets the site's cookies from the user's token and last address, then opens the basket's
     * checkout.
     */
    @Override
    public void loadCheckoutUrl() {
        mRecentSearchManager.getMostRecentSearch(this::loadCheckoutUrl);
    }

    private void loadCheckoutUrl(@Nullable RecentSearch mostRecentSearch) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new NativeCookieManager(
                networkConfiguration.getCheckoutUrl(),
                mAuthStateProvider.getAuthToken(),
                mAppConfiguration,
                networkConfiguration,
                mPreferences.getUnitNumber(),
                mostRecentSearch
        ).setCookies(defaultUserAgent);
        loadUrl(createBasketCheckoutUrl());
    }

    /**
     * The checkout site's page for this basket; with an order already created by the native
     * checkout, that order is paid for.
     */
    @Override
    public String createBasketCheckoutUrl() {
        Uri.Builder builder = Uri.parse(networkConfiguration.getCheckoutUrl()).buildUpon()
                .appendPath(CHECKOUT_PATH)
                .appendQueryParameter("basketId", mCheckoutData.getBasketId());
        String orderId = getIntent().getStringExtra(CheckoutDispatcher.EXTRA_ORDER_ID);
        if (orderId != null) {
            builder.appendQueryParameter("orderId", orderId);
        }
        return builder.build().toString();
    }
}
