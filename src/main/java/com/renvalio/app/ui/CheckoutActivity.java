/*
 * Shows the web checkout for one stored basket in a WebView and turns page events into app state.
 * onCreate finds the basket named by the intent extra and loads its checkout URL. onPageFinished
 * watches for the confirmation path; onOrderConfirmed then clears the basket and injects a script
 * that calls back through the "Android" interface into recordOrder, which saves the order locally.
 * orderConfirmed and pageLoadFailed steer progress display, error handling, the title and back/up
 * navigation. Four fields are package-visible because CheckoutActivity$$Icicle reads and writes
 * them.
 */
package com.renvalio.app.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R$string;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RenvaLioContract$Menus;
import com.renvalio.app.data.RenvaLioContract$Orders;
import com.renvalio.app.data.RenvaLioContract$Restaurants;
import com.renvalio.app.data.MenusRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.OrderReceivedEvent;
import com.renvalio.app.util.Logger;
import com.renvalio.app.util.Strings;
import com.robotoworks.mechanoid.db.SQuery;
import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

public class CheckoutActivity extends BrowserActivity
{
    @Inject
    IntentCreator intentCreator;

    @Inject
    Bus bus;

    @Inject
    BasketManager basketManager;

    @Inject
    JEMetadata metadata;

    @Inject
    RenvaLioPreferences preferences;

    /**
     * Taken from basketManager only on a fresh start; saveOrder stores it as the order's item
     * count.
     */
    int numItemsInBasket;

    /**
     * Set once the confirmation page loads; afterwards back and up go home, load errors are
     * ignored and no new progress indicator is shown.
     */
    boolean orderConfirmed;

    /**
     * Makes sure the confirmation page's order info is recorded at most once; set on the UI thread
     * by CheckoutActivity$JavaScriptInterface$2.
     */
    boolean orderInfoCallbackInvoked;

    BasketsRecord basketRecord;

    /**
     * volatile because page callbacks write it while the JavaScript interface reads it from
     * another thread.
     */
    volatile String currentPageUrl;

    private long basketId;
    /**
     * Set by onReceivedError and cleared by onRetry; while set, onPageStarted and onPageFinished
     * leave the progress indicator alone.
     */
    private boolean pageLoadFailed;

    /**
     * Compared with the lower-cased URL in onPageFinished, so it must stay lower case.
     */
    private static CharSequence orderConfirmPath = "orderconfirm.aspx";

    // Reads the order total, order id and restaurant phone link from the confirmation page
    // and hands them to the "Android" JavaScript interface.
    private static final String orderInfoScript = String.format(
        "javascript:(function(){%s.setOrderInfo(%s,%s,%s);})()",
        "Android",
       "document.getElementsByClassName('largest greenText nbsp')[0].innerText",
       "document.getElementsByClassName('orderId')[0].innerText",
       "document.getElementsByClassName('phoneLink')[0].href");

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The basket id has to be read before the lookup below.
        loadBasketId();

        basketRecord = BasketsRecord.findById(basketId);

        // No stored basket for that id: go home and close, skipping page loading and title setup.
        if (basketRecord == null) {
            startActivity(intentCreator.createHomeIntent(this));
            finish();
        }
        else {
            // Only a fresh start reads the item count and loads the checkout page; on recreation
            // neither happens here.
            if (savedInstanceState == null) {
                numItemsInBasket = basketManager.getItemCount();
                loadWebView();
            }
            setErrorButtonText(R$string.button_go_back_to_basket);
            updateTitle();
        }
    }

    protected void loadWebView()
    {
        Logger.logWarning("Loading Webview: " + getCheckoutUrl());

        // Both headers are sent with the checkout request and take their values from metadata.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Application-Id", metadata.getApplicationId());
        headers.put("Application-Version", metadata.getApplicationVersion());

        loadUrlWithHeaders(getCheckoutUrl(), headers);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void configureWebSettings(WebSettings settings)
    {
        super.configureWebSettings(settings);

        // The name must match the one orderInfoScript calls, so renaming one means renaming the
        // other.
        getWebView().addJavascriptInterface(new CheckoutActivity$JavaScriptInterface(this), "Android");
    }

    private void loadBasketId()
    {
        // A missing extra gives 0, which is passed to BasketsRecord.findById; onCreate sends the
        // user home if that returns null.
        basketId = getIntent().getLongExtra("com.renvalio.app.extras.BASKET_ID", 0);
    }

    protected String getCheckoutUrl()
    {
        return String.format("%s/basket/checkout/%s",
                             metadata.getWebBaseUrl(),
                             basketRecord.getServerBasketId());
    }

    private void updateTitle()
    {
        if (orderConfirmed) {
            getSupportActionBar().setTitle(R$string.title_activity_checkout_order_complete);
        }
        else {
            getSupportActionBar().setTitle(R$string.title_activity_checkout);
        }
    }

    @Override
    public void handleUpNavigation()
    {
        // After confirmation, up always goes home; before it, up returns to the basket when the
        // WebView has no history and otherwise defers to BrowserActivity.
        if (orderConfirmed) {
            startActivity(intentCreator.createHomeIntent(this));
            finish();
        }
        else if (!getWebView().canGoBack()) {
            navigateToBasket();
        }
        else {
            super.handleUpNavigation();
        }
    }

    @Override
    public void onBackPressed()
    {
        // After confirmation, back goes home instead of returning to the checkout pages.
        if (orderConfirmed) {
            startActivity(intentCreator.createHomeIntent(this));
            finish();
        }
        else {
            super.onBackPressed();
        }
    }

    final void navigateToBasket()
    {
        long restaurantJeid = preferences.getRestaurantJeid();
        Intent upIntent = intentCreator.createBasketIntent(this, restaurantJeid);
        // When the basket screen must be recreated in a new task, a full back stack is built:
        // home, results for the saved postcode if there is one, restaurant, then basket.
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            TaskStackBuilder taskBuilder = TaskStackBuilder.create(this);
            String postcode = preferences.getPostcode();
            
            // Without a saved postcode the stack starts at the plain home screen and has no
            // results screen.
            if (!Strings.isNullOrEmpty(postcode)) {
                
                taskBuilder.addNextIntent(intentCreator.createHomeIntentForPostcode(this, postcode));
                taskBuilder.addNextIntent(intentCreator.createRestaurantResultsIntent(this, postcode));
            }
            else {
                taskBuilder.addNextIntent(intentCreator.createHomeIntent(this));
            }
            
            taskBuilder.addNextIntent(intentCreator.createRestaurantIntent(this, restaurantJeid));
            taskBuilder.addNextIntent(upIntent);
            taskBuilder.startActivities();
            finish();
        }
        else {
            // CLEAR_TOP removes this checkout and anything else above the existing basket
            // activity.
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    @Override
    protected void onRetry()
    {
        // Retry does not reload checkout: it clears the failure flag and returns to the basket.
        pageLoadFailed = false;
        navigateToBasket();
    }

    protected void onOrderConfirmed()
    {
        // The orderConfirmed check stops later confirmation-page loads from running the script or
        // clearing the basket again.
        if (!orderConfirmed) {
            // The script's callback reaches recordOrder through runOnUiThread, so it runs after
            // this method has cleared the basket; saveOrder uses numItemsInBasket and
            // basketRecord, which were captured earlier.
            loadUrl(orderInfoScript);
            orderConfirmed = true;
            basketManager.clearBasket();
            updateTitle();
        }
    }

    @Override
    protected void onPageStarted(String url)
    {
        // Stored so the JavaScript interface can check which host the current page is on.
        currentPageUrl = url;

        // No progress indicator over the error view or once the order is confirmed.
        if (!pageLoadFailed && !orderConfirmed) {
            showProgress();
        }
    }

    @Override
    protected void onPageFinished(String url)
    {
        currentPageUrl = url;

        if (!pageLoadFailed) {
            hideProgress();
        }

        // Locale.UK fixes the lower-casing rules regardless of device locale; for example, a URL
        // ending in /OrderConfirm.aspx?id=1 matches.
        if (url.toLowerCase(Locale.UK).contains(orderConfirmPath)) {
            onOrderConfirmed();
        }
    }

    @Override
    protected boolean shouldOverrideUrl(String url)
    {
        // Returns true for tel: links and URLs that start with the basket URL, which are handled
        // here, and false for every other URL.
        boolean overrode = true;

        if (url.startsWith("tel:")) {
            try {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(this,
                          R$string.toast_dial_unavailable,
                          Toast.LENGTH_LONG).show();
            }
        }
        else {
            if (url.startsWith(metadata.getBasketUrl())) {
                navigateToBasket();
            }
            else {
                overrode = false;
            }
        }

        return overrode;
    }

    @Override
    protected void onReceivedError(int errorCode, String description, String failingUrl)
    {
        // Errors after confirmation are ignored so the confirmation page stays on screen.
        if (!orderConfirmed) {
            pageLoadFailed = true;
            showErrorView();
        }
    }

    protected void recordOrder(String amount, String orderId, String phoneLink)
    {
        // Nothing is recorded without a basket record; otherwise the order is saved before the
        // events are built.
        if (basketRecord != null) {
            saveOrder(amount, orderId, phoneLink);
            postOrderReceived(orderId);
            bus.b(new GTMScreenViewEvent("/orderconfirmation"));
        }
    }

    protected void postOrderReceived(String orderNumber)
    {
        String restaurantName = null;
        String restaurantCity = null;

        long restaurantJeid = basketRecord.getRestaurantJeid();
        // Finds the restaurant by the basket's restaurant jeid; if none is found, the event
        // carries a null name and city.
        RestaurantsRecord restaurant = (RestaurantsRecord) SQuery.b()
            .a("jeid", " = ", restaurantJeid)
            .b(RenvaLioContract$Restaurants.CONTENT_URI);

        if (restaurant != null) {
            restaurantName = restaurant.getName();
            restaurantCity = restaurant.getCity();
        }

        bus.b(new OrderReceivedEvent(restaurantName,
                                               restaurantCity,
                                               orderNumber,
                                               basketRecord));
    }

    /**
     * Builds one order row from the restaurant, menu and basket records plus the page values,
     * stamped with the current time; the total is stored as the page's text.
     */
    private void saveOrder(String amount, String orderId, String phoneLink){
        RestaurantsRecord restaurant = findRestaurant();
        MenusRecord menu = findMenu();

        String phoneNumber = extractPhone(phoneLink);

        RenvaLioContract$Orders.newBuilder()
            .setRestaurantJeid(restaurant.getJeid())
            .setRestaurantName(restaurant.getName())
            .setRestaurantAddress(restaurant.getAddress())
            .setRestaurantPostcode(restaurant.getPostcode())
            .setRestaurantCity(restaurant.getCity())
            .setRestaurantLogoUrl(restaurant.getLogoUrl())
            .setBasketId(basketRecord.getServerBasketId())
            .setOrderId(orderId)
            .setMenuJeid(basketRecord.getMenuJeid())
            .setServiceType(basketRecord.getServiceType())
            .setTotal(amount)
            .setItemCount(numItemsInBasket)
            .setRestaurantPhone(phoneNumber)
            .setTimestamp(System.currentTimeMillis())
            .setMenuName(menu.getName())
            .insert();
    }

    /**
     * Returns the text after a single colon, so tel:0123456 gives 0123456; a null URL, no colon or
     * more than one colon gives an empty string.
     */
    protected String extractPhone(String url) {
        String phone = "";
        
        if (url != null) {
            String[] parts = url.split(":");
            if (parts.length == 2) {
                phone = parts[1];
            }
        }
        
        return phone;
    }

    private RestaurantsRecord findRestaurant()
    {
        // Uses the same restaurant query as postOrderReceived.
        return (RestaurantsRecord) SQuery.b()
                .a("jeid", " = ", basketRecord.getRestaurantJeid())
                .b(RenvaLioContract$Restaurants.CONTENT_URI);
    }

    private MenusRecord findMenu()
    {
        // The menu must match both the basket's restaurant jeid and its menu jeid.
        return (MenusRecord) SQuery.b()
                .a("restaurant_jeid", " = ", basketRecord.getRestaurantJeid())
                .a("jeid", " = ", basketRecord.getMenuJeid())
                .b(RenvaLioContract$Menus.contentUri);
    }
}
