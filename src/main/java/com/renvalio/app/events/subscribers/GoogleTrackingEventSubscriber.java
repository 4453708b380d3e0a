/*
 * Turns bus events, received through Otto @Subscribe methods, into Google Analytics hits: most
 * handlers send one event hit built from the event's fields, a few send screen views, and order
 * receipt sends a screen view followed by a transaction. Every send goes through getTracker, which
 * fetches the EasyTracker only on first use and at that moment attaches a stack-trace exception
 * parser to the default uncaught exception handler. Some error handlers first look up stored
 * restaurant or order records and fold their fields into a formatted label string. Screen views
 * set the screen name on the shared tracker before sending.
 */
package com.renvalio.app.events.subscribers;

import android.provider.Settings.Secure;
import android.text.TextUtils;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.ExceptionParser;
import com.google.analytics.tracking.android.ExceptionReporter;
import com.google.analytics.tracking.android.MapBuilder;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.data.RenvaLioContract.Orders;
import com.renvalio.app.data.RenvaLioContract.Restaurants;
import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.events.ActivityStartEvent;
import com.renvalio.app.events.ActivityStopEvent;
import com.renvalio.app.events.AddProductEvent;
import com.renvalio.app.events.AppStartEvent;
import com.renvalio.app.events.BadRestaurantLocationEvent;
import com.renvalio.app.events.BasketSyncErrorEvent;
import com.renvalio.app.events.DeliveryCollectionEvent;
import com.renvalio.app.events.DisplayBasketChangedDialogEvent;
import com.renvalio.app.events.FilterRestaurantsByCuisineEvent;
import com.renvalio.app.events.FilterRestaurantsByNameEvent;
import com.renvalio.app.events.FoodHygeneLinkClickedEvent;
import com.renvalio.app.events.FragmentViewEvent;
import com.renvalio.app.events.GeolookupEvent;
import com.renvalio.app.events.GetRestaurantsPullToRefreshEvent;
import com.renvalio.app.events.IntentEvent;
import com.renvalio.app.events.InvalidProductEvent;
import com.renvalio.app.events.LastOrderCallRenvaLioEvent;
import com.renvalio.app.events.LastOrderCallTakeawayEvent;
import com.renvalio.app.events.MapFragmentCameraAnimateError;
import com.renvalio.app.events.MapMarkerRestaurantClickedEvent;
import com.renvalio.app.events.MapRestaurantResultItemClickedEvent;
import com.renvalio.app.events.MenuUnavailableErrorEvent;
import com.renvalio.app.events.NavigationDrawerOpenedEvent;
import com.renvalio.app.events.OnMenuCategoryItemClickedEvent;
import com.renvalio.app.events.OpenFilterRestaurantsByNameEvent;
import com.renvalio.app.events.OrderDetailsCallRenvaLioEvent;
import com.renvalio.app.events.OrderDetailsCallTakeawayEvent;
import com.renvalio.app.events.OrderReceivedEvent;
import com.renvalio.app.events.RecentlyViewedRestaurantItemClickedEvent;
import com.renvalio.app.events.RemoveComplexProductEvent;
import com.renvalio.app.events.RestaurantLoadErrorEvent;
import com.renvalio.app.events.RestaurantResultItemClickedEvent;
import com.renvalio.app.events.RestaurantSearchEvent;
import com.renvalio.app.events.SmartPosterTappedEvent;
import com.renvalio.app.events.SortRestaurantsEvent;
import com.renvalio.app.events.StartAddProductWizardEvent;
import com.renvalio.app.events.UserErasingSessionEvent;
import com.renvalio.app.events.ViewLastOrderEvent;
import com.renvalio.app.util.Logger;
import com.renvalio.app.widget.MainNavItemClickedEvent;
import com.robotoworks.mechanoid.db.SQuery;
import com.squareup.otto.Subscribe;

public class GoogleTrackingEventSubscriber implements EventSubscriber {

    private static final String TAG = GoogleTrackingEventSubscriber.class.getSimpleName();

    /**
     * Describes an uncaught exception by its full stack trace text, so the crash hit carries every
     * frame and not just a short description.
     */
    private final ExceptionParser exceptionParser = new ExceptionParser() {
        @Override
        public String getDescription(String threadName, Throwable throwable) {
            return Log.getStackTraceString(throwable);
        }
    };
    private final JEApplication application;
    /**
     * Null until the first getTracker call, which fills it once and reuses it for every later hit.
     */
    private EasyTracker tracker;
    private final JEMetadata metadata;

    public GoogleTrackingEventSubscriber(JEApplication application, JEMetadata metadata) {
        this.application = application;
        this.metadata = metadata;
    }

    /**
     * Lazy fetch, so no tracker is obtained until a tracked event arrives. The field is assigned
     * before registerExceptionReporter runs, so the parser is attached once per subscriber
     * instance.
     */
    private EasyTracker getTracker() {
        if (tracker == null) {
            tracker = EasyTracker.getInstance(application);
            registerExceptionReporter();
        }
        return tracker;
    }

    /**
     * Runs right after the tracker is first obtained. It only swaps the parser when the current
     * default handler is an ExceptionReporter; any other handler, or none, is left untouched.
     */
    protected void registerExceptionReporter() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

        if (handler instanceof ExceptionReporter) {
            ExceptionReporter exceptionReporter = (ExceptionReporter) handler;
            exceptionReporter.setExceptionParser(exceptionParser);
        }
    }

    @Subscribe
    public void onSortRestaurants(SortRestaurantsEvent event) {

        String label = "";
        // Maps the numeric sort order to a label. Both 1 and 3 become "Drive Distance". An
        // unlisted value such as 7 is only logged, and the hit is still sent with the empty label.
        switch (event.getSortOrder()) {

            case 2:
                label = "A to Z";
                break;
            case 1:
            case 3:
                label = "Drive Distance";
                break;
            case 0:
                label = "Best Match";
                break;
            case 4:
                label = "Offer";
                break;
            default:
                Logger.logInfoTagged(TAG, "You've not added tracking for your new sort criteria!");
                break;
        }

        // The event value is always 0 here; only the label varies.
        getTracker().send(MapBuilder.createEvent("ui_action", "sort_restaurants", label, 0L).build());
    }

    @Subscribe
    public void onMenuRestaurantResultItemClicked(RestaurantResultItemClickedEvent event) {
        // The restaurant id is sent as the numeric event value and the name as the label. The
        // three handlers below do the same with a different action per source screen.
        getTracker().send(MapBuilder.createEvent("ui_action", "select_restaurant", event.getRestaurantName2(), event.getRestaurantId2()).build());
    }

    @Subscribe
    public void onMenuRestaurantResultItemClicked(MapRestaurantResultItemClickedEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "select_restaurant_map", event.getRestaurantName(), event.getRestaurantId()).build());
    }

    @Subscribe
    public void onMenuRestaurantResultItemClicked(RecentlyViewedRestaurantItemClickedEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "select_restaurant_recently_viewed", event.getRestaurantName(), event.getRestaurantId()).build());
    }

    @Subscribe
    public void onMenuRestaurantResultItemClicked(MapMarkerRestaurantClickedEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "select_restaurant_map_marker", event.getRestaurantName(), event.getRestaurantId()).build());
    }

    @Subscribe
    public void onMenuCategoryItemClicked(OnMenuCategoryItemClickedEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "select_category", event.getCategoryName(), event.getCategoryId()).build());
    }

    @Subscribe
    public void onFilterRestaurantsByCuisine(FilterRestaurantsByCuisineEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "filter_restaurants_by_cuisine", event.getCuisine(), 0L).build());
    }

    @Subscribe
    public void onDisplayBasketChangedDialog(DisplayBasketChangedDialogEvent event) {
        // No label or value is sent, only the fact that the dialog was shown.
        getTracker().send(MapBuilder.createEvent("dialog_action", "basket_changed", "", 0L).build());
    }

    @Subscribe
    public void onAddProduct(AddProductEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "add_product", event.getProductName(), event.getProductId()).build());
    }

    @Subscribe
    public void onRestaurantSearch(RestaurantSearchEvent event) {
        // The label is a fixed literal, so nothing from the event itself is sent.
        getTracker().send(MapBuilder.createEvent("ui_action", "search_restaurants", "*****", 0L).build());
    }

    @Subscribe
    public void onActivityStarted(ActivityStartEvent event) {
        // Paired with activityStop below; the tracker receives the same Activity object on start
        // and stop.
        getTracker().activityStart(event.getActivity());
    }

    @Subscribe
    public void onActivityStopped(ActivityStopEvent event) {
        getTracker().activityStop(event.getActivity());
    }

    @Subscribe
    public void onStartAddProductWizard(StartAddProductWizardEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "start_add_product_wizard", event.getSelectedProductName(), event.getSelectedProductJeId()).build());
    }

    @Subscribe
    public void onOrderReceived(OrderReceivedEvent event) {
        // The "Order Received" screen view goes out before the transaction hit, and both use the
        // shared tracker.
        sendScreenView("Order Received");
        // Transaction fields in order: order number as id, fixed affiliation "App Order", order
        // total as revenue, tax fixed at 0, delivery charge as shipping, and the currency code
        // from metadata.
        getTracker().send(MapBuilder.createTransaction(event.getOrderNumber(), "App Order",
                event.getOrder().getTotal(), 0d, event.getOrder().getDeliveryCharge(), metadata.getCurrencyCode()).build());
    }

    @Subscribe
    public void onFilterRestaurantsByName(FilterRestaurantsByNameEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "filter_restaurants_by_name", event.getFilterByName(), 0L).build());
    }

    @Subscribe
    public void onRemoveComplexProduct(RemoveComplexProductEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "remove_item_complex", event.getProductName(), event.getProductId()).build());
    }

    @Subscribe
    public void onFilterRestaurantsByNameOpened(OpenFilterRestaurantsByNameEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "filter_restaurants_by_name_opened", "", 0L).build());
    }

    @Subscribe
    public void onInvalidProductError(InvalidProductEvent event) {
        ProductsRecord product = event.getProductRecord();

        // A null product record sends nothing.
        if (product != null) {
            // The result is cast to RestaurantsRecord and may be null, which the format arguments
            // below allow for.
            RestaurantsRecord restaurant = (RestaurantsRecord) SQuery.b().a("jeid", " = ", product.getRestaurantJeid()).b(Restaurants.CONTENT_URI);
            // With no restaurant record, %s prints null for its last three fields, e.g.
            // "product:Chips, product id: 12, restaurant: null, restaurant id:null,
            // postcode:null".
            String eventData = String.format("product:%s, product id: %s, restaurant: %s, restaurant id:%s, postcode:%s",
                    product.getName(),
                    product.getJeid(),
                    restaurant != null ? restaurant.getName() : null,
                    restaurant != null ? restaurant.getJeid() : null,
                    restaurant != null ? restaurant.getPostcode() : null);

            getTracker().send(MapBuilder.createEvent("error", "invalid_product", eventData, 0L).build());
        }
    }

    @Subscribe
    public void onMenuUnavailableError(MenuUnavailableErrorEvent event) {

        // A restaurant id of 0 is treated as absent, and no hit is sent.
        if (event.getRestaurantId() != 0) {

            RestaurantsRecord restaurant = (RestaurantsRecord) SQuery.b().a("jeid", " = ", event.getRestaurantId()).b(Restaurants.CONTENT_URI);
            // Unlike the invalid product case, a missing restaurant record sends nothing. The
            // label ends with the current epoch time in milliseconds.
            if (restaurant != null) {
                String eventData = String.format("restaurant: %s, restaurant id:%s, postcode:%s, time:%s",
                        restaurant.getName(),
                        restaurant.getJeid(),
                        restaurant.getPostcode(),
                        System.currentTimeMillis());
                getTracker().send(MapBuilder.createEvent("error", "menu_unavailable", eventData, 0L).build());
            }

        }
    }

    @Subscribe
    public void onBadRestaurantLocation(BadRestaurantLocationEvent event) {
        // An id of 0 is skipped, so only events that carry a restaurant id are reported.
        if (event.getJeId() != 0) {
            String eventData = String.format("bad location - restaurant: %s, restaurant id:%s",
                    event.getRestaurantName(), event.getJeId());
            getTracker().send(MapBuilder.createEvent("error", "bad_location", eventData, 0L).build());
        }
    }

    @Subscribe
    public void onSmartPosterTapped(SmartPosterTappedEvent event) {
        String eventData = String.format("smart poster tapped - restaurant id:%s, postcode:%s", event.getRestaurantId(), event.getPostcode());
        getTracker().send(MapBuilder.createEvent("nfc_action", "smart_poster_tapped", eventData, 0L).build());
    }

    @Subscribe
    public void onGeolookup(GeolookupEvent event) {
        // The event's status string becomes the action, so each status is its own action under
        // "geolookup"; the label is a fixed literal.
        getTracker().send(MapBuilder.createEvent("geolookup", event.getStatus(), "*****", 0L).build());
    }

    @Subscribe
    public void onDeliveryCollection(DeliveryCollectionEvent event) {
        // The status string likewise becomes the action, with an empty label.
        getTracker().send(MapBuilder.createEvent("delivery_collection", event.getStatus(), "", 0L).build());
    }

    @Subscribe
    public void onFragmentView(FragmentViewEvent event) {

        // The runtime class name of the selected page, fully qualified, serves as a string
        // resource name.
        String eventName = event.getSelectedPage().getClass().getName();
        // getIdentifier returns 0 when no string resource of that name exists in the app package.
        int resourceId = application.getResources().getIdentifier(eventName, "string", application.getPackageName());
        String resName;

        // If a string resource matches, its text is the screen name; otherwise the class name
        // itself is sent, e.g. "com.renvalio.app.SomePage".
        if (resourceId > 0) {
            resName = application.getString(resourceId);
        } else {
            resName = eventName;
        }

        sendScreenView(resName);
    }

    @Subscribe
    public void onViewLastOrder(ViewLastOrderEvent event) {
        sendScreenView("Last Order");
    }

    @Subscribe
    public void onLastOrderCallTakeaway(LastOrderCallTakeawayEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "last_order_call_takeaway", "", 0L).build());
    }

    @Subscribe
    public void onLastOrderCallRenvaLio(LastOrderCallRenvaLioEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "last_order_call_just_eat", "", 0L).build());
    }

    @Subscribe
    public void onOrderDetailsCallTakeaway(OrderDetailsCallTakeawayEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "order_details_call_takeaway", "", 0L).build());
    }

    @Subscribe
    public void onOrderDetailsCallRenvaLio(OrderDetailsCallRenvaLioEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "order_details_call_just_eat", "", 0L).build());
    }

    @Subscribe
    public void onAppStart(AppStartEvent event) {

        // Reads the component name of the default input method from secure settings; that string
        // becomes the label of a device_info hit.
        String defaultKeyboard = Secure.getString(application.getContentResolver(), Secure.DEFAULT_INPUT_METHOD);
        getTracker().send(MapBuilder.createEvent("device_info", "keyboard", defaultKeyboard, 0L).build());

    }

    @Subscribe
    public void onGetRestaurantsPullToRefresh(GetRestaurantsPullToRefreshEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "pull_to_refresh_restaurants", "", 0L).build());
    }

    @Subscribe
    public void onIntent(IntentEvent event) {
    }

    @Subscribe
    public void onBasketSyncError(BasketSyncErrorEvent event) {
        // Response code and error joined by a space, e.g. 500 and "timeout" give "500 timeout".
        getTracker().send(MapBuilder.createEvent("error", "basket_sync", String.format("%s %s", event.getResponseCode(), event.getError()), 0L).build());
    }

    protected void sendScreenView(String screenName) {
        // "&cd" is the screen name parameter. Setting it on the tracker rather than on the hit
        // means later hits from this tracker carry it too, until the next screen view replaces it.
        getTracker().set("&cd", screenName);
        getTracker().send(MapBuilder.createAppView().build());
    }

    @Subscribe
    public void onSideBarOpenedEvent(NavigationDrawerOpenedEvent event) {
        getTracker().send(MapBuilder.createEvent("ui_action", "sidebar_opened", "", 0L).build());
    }

    @Subscribe
    public void onMainNavItemClicked(MainNavItemClickedEvent event) {
        // The clicked navigation item's name is the label; the value stays 0.
        getTracker().send(MapBuilder.createEvent("ui_action", "sidebar_link_clicked", event.getItemName(), 0L).build());
    }

    @Subscribe
    public void onMapError(MapFragmentCameraAnimateError event) {
        // The map's error message text becomes the label of an error hit.
        getTracker().send(MapBuilder.createEvent("error", "map_animation", event.getErrorMessage(), 0L).build());
    }

    @Subscribe
    public void onRestaurantLoadError(RestaurantLoadErrorEvent error) {
        // Looked up before the label is built, because both the "record exists" flag and the
        // search query at the end depend on it.
        RestaurantsRecord restaurantRecord = (RestaurantsRecord) SQuery.b().a("jeid", " = ", error.getRestaurantId()).b(Restaurants.CONTENT_URI);
        String message = "";

        // With an order number that has a stored order, the label describes the order's restaurant
        // and menu. Otherwise it has only the id from the intent.
        if (!TextUtils.isEmpty(error.getOrderNumber())) {
            // The result is cast to OrdersRecord; null leads to the id-only label below.
            OrdersRecord order = (OrdersRecord) SQuery.b().a("order_number", " = ", error.getOrderNumber()).b(Orders.contentUri);
            if (order != null) {
                message = String.format("order restaurant: %s, restaurant postcode: %s, intent restaurant id: %s, menu: %s, restaurant name:%s",
                        order.getRestaurantJeid(),
                        order.getRestaurantPostcode(),
                        error.getRestaurantId(),
                        order.getMenuJeid(),
                        order.getRestaurantName());
            } else {
                message = String.format("intent restaurant id: %s", error.getRestaurantId());
            }
        } else {
            message = String.format("intent restaurant id: %s", error.getRestaurantId());
        }

        // The existence flag is always appended, e.g. "intent restaurant id: 42, restaurant record
        // exists: false".
        message = String.format("%s, restaurant record exists: %s", message, restaurantRecord != null);

        if (restaurantRecord != null) {
            // Appended only when the record exists, since the search query is read from it.
            message = String.format("%s, restaurant record search query: %s", message, restaurantRecord.getSearchQuery());
        }

        getTracker().send(MapBuilder.createEvent("error", "load_restaurant", message, 0L).build());
    }

    @Subscribe
    public void onFoodHygeneLinkClicked(FoodHygeneLinkClickedEvent foodHygieneLinkClicked){
        getTracker().send(MapBuilder.createEvent("ui_action", "food_hygene_link_clicked", "", 0L).build());
    }

    @Subscribe
    public void onUserErasingSessionClicked(UserErasingSessionEvent userErasingSession){
        getTracker().send(MapBuilder.createEvent("ui_action", "user_erasing_session", "", 0L).build());
    }
}
