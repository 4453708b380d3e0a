/*
 * Builds the explicit Intents that open each screen and fills their extras under fixed string
 * keys. Before returning each Intent, it wraps it with its Context in an IntentEvent and hands it
 * to the bus through postEvent. Nothing is started here: callers get the Intent back and decide
 * what to do with it. Target activity classes come from protected getters, so a subclass can swap
 * any screen without touching the builders. Most builders add SINGLE_TOP and CLEAR_TOP, so an
 * instance of the target already in the task is brought to the top and reused; two builders add
 * only one of these flags.
 */
package com.renvalio.app;

import android.content.Context;
import android.content.Intent;

import com.renvalio.app.events.IntentEvent;
import com.renvalio.app.ui.BasketActivity;
import com.renvalio.app.ui.CheckoutActivity;
import com.renvalio.app.ui.DebugActivity;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.app.ui.JEIsClosedActivity;
import com.renvalio.app.ui.MapActivity;
import com.renvalio.app.ui.MenuCategoryActivity;
import com.renvalio.app.ui.OrderDetailsActivity;
import com.renvalio.app.ui.RestaurantActivity;
import com.renvalio.app.ui.RestaurantResultsActivity;
import com.renvalio.app.ui.RestaurantResultsFilterActivity;
import com.renvalio.app.ui.info.AcknowledgementsActivity;
import com.renvalio.app.ui.info.CookiesPolicyActivity;
import com.renvalio.app.ui.info.EulaActivity;
import com.renvalio.app.ui.info.PrivacyPolicyActivity;
import com.renvalio.app.ui.info.TermsAndConditionsActivity;
import com.renvalio.app.ui.wizard.AddComplexItemWizard;
import com.squareup.otto.Bus;

public class IntentCreator {

    private static final String TAG = IntentCreator.class.getSimpleName();

    /**
     * Target of postEvent; set once in the constructor and never replaced.
     */
    private Bus bus;

    public IntentCreator(Bus bus) {
        this.bus = bus;
    }

    public Intent createHomeIntent(Context context){
        // Uses nav item 0 and a null postcode, so the home screen gets no POSTCODE extra.
        return createHomeIntentForNavItemAndPostcode(context, 0, null);
    }

    public Intent createHomeIntentForPostcode(Context context, String postcode) {
        return createHomeIntentForNavItemAndPostcode(context, 0, postcode);
    }

    public Intent createHomeIntentForNavItem(Context context, int navItemId) {
        return createHomeIntentForNavItemAndPostcode(context, navItemId, null);
    }

    /**
     * Shared by the three home builders above, each of which only fixes one or both arguments, so
     * flags and keys for the home screen are set in this one place.
     */
    public Intent createHomeIntentForNavItemAndPostcode(Context context, int navItemId, String postcode) {
        Intent intent = new Intent(context, getHomeActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // POSTCODE is left out when null, whereas NAV_ITEM_ID is written on every call.
        if(postcode != null) {
            intent.putExtra("com.renvalio.app.extras.POSTCODE", postcode);
        }
        intent.putExtra("com.renvalio.app.extras.NAV_ITEM_ID", navItemId);

        postEvent(context, intent);
        return intent;
    }

    public Intent createRestaurantResultsIntent(Context context, String postcode) {
        Intent intent = new Intent(context, getRestaurantResultsActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Unlike the home builder, a null postcode is still put as an extra here.
        intent.putExtra("com.renvalio.app.extras.POSTCODE", postcode);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Every public builder calls this once, after all extras are set, so the wrapped Intent is
     * complete. Being protected, a subclass may override it to change or skip this step.
     */
    protected void postEvent(Context context, Intent intent) {
        bus.b(new IntentEvent(context, intent));
    }

    public Intent createRestaurantIntent(Context context, long restaurantJeid) {
        Intent intent = buildRestaurantIntent(context, restaurantJeid);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Builds without calling postEvent, so createRestaurantIntent and the two variants below each
     * post once, after their own extras are added.
     */
    private Intent buildRestaurantIntent(Context context, long restaurantJeid) {
        // The Context is passed through so a subclass override can pick the restaurant screen per
        // context.
        Intent intent = new Intent(context, getRestaurantActivityClass(context));
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.RESTAURANT_JEID", restaurantJeid);
        return intent;
    }

    public Intent createRestaurantIntentWithRefresh(Context context, long restaurantJeid, boolean forceRefresh) {
        // This reuses the restaurant intent builder, so the flags and RESTAURANT_JEID are already set.
        // Only the refresh flag is added here.
        Intent intent = buildRestaurantIntent(context, restaurantJeid);
        intent.putExtra("com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER", forceRefresh);
        postEvent(context, intent);
        return intent;
    }


    /**
     * Reuses the restaurant builder, adds the order number, and puts isFirstRestaurantOrder as is
     * into the refresh extra, so only a first order asks for a server refresh.
     */
    public Intent createRestaurantOrderIntent(Context context, String orderNumber, long jeid, boolean isFirstRestaurantOrder) {
        Intent intent = buildRestaurantIntent(context, jeid);
        intent.putExtra("com.renvalio.app.extras.ORDER_NUMBER", orderNumber);
        intent.putExtra("com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER", isFirstRestaurantOrder);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Has CLEAR_TOP without SINGLE_TOP, so when a restaurant activity is already in the task the
     * activities above it are closed and, under the standard launch mode, it is itself finished
     * and recreated from this Intent.
     */
    public Intent createRestaurantIntentWithoutHistory(Context context, long restaurantJeid) {
        Intent intent = new Intent(context, getRestaurantActivityClass(context));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.RESTAURANT_JEID", restaurantJeid);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Identifies the category by three ids, each stored as a long extra under its own key.
     */
    public Intent createMenuCategoryIntent(Context context, long restaurantJeid, long menuJeid, long categoryJeid) {
        Intent intent = new Intent(context, getMenuCategoryActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.RESTAURANT_JEID", restaurantJeid);
        intent.putExtra("com.renvalio.app.extras.MENU_JEID", menuJeid);
        intent.putExtra("com.renvalio.app.extras.CATEGORY_JEID", categoryJeid);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Targets the same wizard class as createEditBasketItemIntent, but passes restaurant, menu and
     * product ids instead of a basket item id.
     */
    public Intent createAddComplexItemWizardIntent(Context context, long restaurantJeid, long menuJeid, long productJeid) {
        Intent intent = new Intent(context, getAddComplexItemWizardClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.RESTAURANT_JEID", restaurantJeid);
        intent.putExtra("com.renvalio.app.extras.MENU_JEID", menuJeid);
        intent.putExtra("com.renvalio.app.extras.PRODUCT_JEID", productJeid);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Only SINGLE_TOP: a wizard already on top is reused, but activities above an older wizard in
     * the task are not cleared.
     */
    public Intent createEditBasketItemIntent(Context context, long basketItemId) {
        Intent intent = new Intent(context, getAddComplexItemWizardClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("com.renvalio.app.extras.BASKET_ITEM_ID", basketItemId);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Keyed by restaurant id, whereas createCheckoutIntent below takes a basket id.
     */
    public Intent createBasketIntent(Context context, long restaurantJeid) {
        Intent intent = new Intent(context, getBasketActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.RESTAURANT_JEID", restaurantJeid);
        postEvent(context, intent);
        return intent;
    }

    public Intent createCheckoutIntent(Context context, long basketId) {
        Intent intent = new Intent(context, getCheckoutActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.BASKET_ID", basketId);
        postEvent(context, intent);
        return intent;
    }

    public Intent createDebugIntent(Context context) {
        Intent intent = new Intent(context, getDebugActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        postEvent(context, intent);
        return intent;
    }

    /**
     * sortOrder goes in as an int extra and filterCuisine as a String extra, which may be null.
     */
    public Intent createRestaurantResultsFilterIntent(Context context, String postcode, String filterCuisine, int sortOrder) {
        Intent intent = new Intent(context, getRestaurantResultsFilterActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.POSTCODE", postcode);
        intent.putExtra("com.renvalio.app.extras.FILTER_CUISINE", filterCuisine);
        intent.putExtra("com.renvalio.app.extras.SORT_ORDER", sortOrder);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Latitude and longitude are stored as double extras, so a reader must use getDoubleExtra with
     * these keys to get them back.
     */
    public Intent createMapIntent(Context context, String mapTitle, double latitude, double longitude, String markerLabel) {
        Intent intent = new Intent(context, getMapActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.EXTRA_MAP_TITLE", mapTitle);
        intent.putExtra("com.renvalio.app.extras.MAP_MARKER_LAT", latitude);
        intent.putExtra("com.renvalio.app.extras.MAP_MARKER_LNG", longitude);
        intent.putExtra("com.renvalio.app.extras.MAP_MARKER_LABEL", markerLabel);
        postEvent(context, intent);
        return intent;
    }

    /**
     * This and the next four info builders carry no extras; they differ only in target class.
     */
    public Intent createTermsAndConditionsIntent(Context context) {
        Intent intent = new Intent(context, getTermsAndConditionsActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        postEvent(context, intent);
        return intent;
    }

    public Intent createPrivacyPolicyIntent(Context context) {
        Intent intent = new Intent(context, getPrivacyPolicyActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        postEvent(context, intent);
        return intent;
    }

    public Intent createCookiesPolicyIntent(Context context) {
        Intent intent = new Intent(context, getCookiesPolicyActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        postEvent(context, intent);
        return intent;
    }

    public Intent createAcknowledgementsIntent(Context context) {
        Intent intent = new Intent(context, getAcknowledgementsActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        postEvent(context, intent);
        return intent;
    }

    public Intent createEulaIntent(Context context) {
        Intent intent = new Intent(context, getEulaActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Uses the same ORDER_NUMBER key as createRestaurantOrderIntent, but targets the order details
     * screen.
     */
    public Intent createOrderDetailsIntent(Context context, String orderNumber) {
        Intent intent = new Intent(context, getOrderDetailsActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.ORDER_NUMBER", orderNumber);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Both strings are stored as passed, null included.
     */
    public Intent createJEIsClosedIntent(Context context, String headText, String subDText) {
        Intent intent = new Intent(context, getJEIsClosedActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.renvalio.app.extras.HEADER_TEXT", headText);
        intent.putExtra("com.renvalio.app.extras.SUB_TEXT", subDText);
        postEvent(context, intent);
        return intent;
    }

    /**
     * Each getter below maps builders to an activity class; overriding one redirects every builder
     * that uses it. For example, getRestaurantActivityClass serves four builders and
     * getAddComplexItemWizardClass serves two.
     */
    protected Class<?> getAcknowledgementsActivityClass() {
        return AcknowledgementsActivity.class;
    }

    protected Class<?> getEulaActivityClass() {
        return EulaActivity.class;
    }

    protected Class<?> getCookiesPolicyActivityClass() {
        return CookiesPolicyActivity.class;
    }

    protected Class<?> getPrivacyPolicyActivityClass() {
        return PrivacyPolicyActivity.class;
    }

    protected Class<?> getTermsAndConditionsActivityClass() {
        return TermsAndConditionsActivity.class;
    }

    protected Class<?> getMapActivityClass() {
        return MapActivity.class;
    }

    protected Class<?> getHomeActivityClass() {
        return HomeActivity.class;
    }

    protected Class<?> getRestaurantResultsActivityClass() {
        return RestaurantResultsActivity.class;
    }

    /**
     * The only getter taking a Context; this version ignores it, but overrides can use it.
     */
    protected Class<?> getRestaurantActivityClass(Context context)  {
        return RestaurantActivity.class;
    }

    protected Class<?> getMenuCategoryActivityClass() {
        return MenuCategoryActivity.class;
    }

    protected Class<?> getAddComplexItemWizardClass() {
        return AddComplexItemWizard.class;
    }

    protected Class<?> getBasketActivityClass() {
        return BasketActivity.class;
    }

    protected Class<?> getCheckoutActivityClass() {
        return CheckoutActivity.class;
    }

    protected Class<?> getDebugActivityClass() {
        return DebugActivity.class;
    }

    protected Class<?> getRestaurantResultsFilterActivityClass() {
        return RestaurantResultsFilterActivity.class;
    }

    protected Class<?> getOrderDetailsActivityClass() {
        return OrderDetailsActivity.class;
    }

    protected Class<?> getJEIsClosedActivityClass() {
        return JEIsClosedActivity.class;
    }
}
