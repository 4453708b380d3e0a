/*
 * Records a trail of user actions and errors in the crash log. Most handlers pass the same first
 * argument, 1, and the event's own toString text to the CrashLogger given at construction.
 * Handlers share only that logger and keep no other state. The handled types cover searching, menu
 * and basket actions, ordering, navigation and error events.
 */
package com.renvalio.app.events.subscribers;

import com.renvalio.app.CrashLogger;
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
import com.renvalio.app.events.ViewLastOrderEvent;
import com.renvalio.app.widget.MainNavItemClickedEvent;
import com.squareup.otto.Subscribe;

/**
 * Implementing the marker interface lets other code handle this object as an EventSubscriber, but
 * the bus finds handlers through the Subscribe annotations, not through the interface.
 */
public class CrashLoggerEventSubscriber implements EventSubscriber {
    /**
     * Set once in the constructor and never null-checked, so passing null makes every logging
     * handler throw NullPointerException on its first event.
     */
    private final CrashLogger crashLogger;

    /**
     * Nothing in this class registers it with a bus, so constructing it alone logs nothing.
     */
    public CrashLoggerEventSubscriber(CrashLogger crashLogger) {
        this.crashLogger = crashLogger;
    }

    /**
     * Otto calls an annotated method only if it is public and takes exactly one argument, and the
     * argument's type decides which posted events arrive here.
     */
    @Subscribe
    public void onSortRestaurants(SortRestaurantsEvent event) {
        // The logged text is whatever the event class's toString returns. A class without an
        // override logs Object's default of class name and hash code, so adding fields to an event
        // changes nothing here unless toString uses them.
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onMenuRestaurantResultItemClicked(RestaurantResultItemClickedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    /**
     * Four handlers share this name and differ only in parameter type. Otto dispatches by that
     * type, so each click source is logged separately and renaming one does not affect the others.
     */
    @Subscribe
    public void onMenuRestaurantResultItemClicked(MapRestaurantResultItemClickedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onMenuRestaurantResultItemClicked(RecentlyViewedRestaurantItemClickedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onMenuRestaurantResultItemClicked(MapMarkerRestaurantClickedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onMenuCategoryItemClicked(OnMenuCategoryItemClickedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onFilterRestaurantsByCuisine(FilterRestaurantsByCuisineEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onDisplayBasketChangedDialog(DisplayBasketChangedDialogEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onAddProduct(AddProductEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onRestaurantSearch(RestaurantSearchEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onActivityStarted(ActivityStartEvent event) {
    }

    @Subscribe
    public void onActivityStopped(ActivityStopEvent event) {
    }

    @Subscribe
    public void onStartAddProductWizard(StartAddProductWizardEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    /**
     * The same order event is also handled by AdxEventSubscriber when both are registered, and
     * neither handler depends on the other running first.
     */
    @Subscribe
    public void onOrderReceived(OrderReceivedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onFilterRestaurantsByName(FilterRestaurantsByNameEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onRemoveComplexProduct(RemoveComplexProductEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onFilterRestaurantsByNameOpened(OpenFilterRestaurantsByNameEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    /**
     * Error events are logged with the same first argument as user actions, so that value does not
     * separate failures from ordinary activity in this log.
     */
    @Subscribe
    public void onInvalidProductError(InvalidProductEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onMenuUnavailableError(MenuUnavailableErrorEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onBadRestaurantLocation(BadRestaurantLocationEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onSmartPosterTapped(SmartPosterTappedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onGeolookup(GeolookupEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onDeliveryCollection(DeliveryCollectionEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onFragmentView(FragmentViewEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onViewLastOrder(ViewLastOrderEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onLastOrderCallTakeaway(LastOrderCallTakeawayEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onLastOrderCallRenvaLio(LastOrderCallRenvaLioEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onOrderDetailsCallTakeaway(OrderDetailsCallTakeawayEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onOrderDetailsCallRenvaLio(OrderDetailsCallRenvaLioEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    /**
     * A new event type appears in this log only once a matching handler is added here, because
     * types with no handler in this class are not logged by it.
     */
    @Subscribe
    public void onAppStart(AppStartEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onGetRestaurantsPullToRefresh(GetRestaurantsPullToRefreshEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onBasketSyncError(BasketSyncErrorEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onSideBarOpenedEvent(NavigationDrawerOpenedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    /**
     * This event type lives in the widget package rather than events, but dispatch depends only on
     * the parameter type, so it is handled like the others.
     */
    @Subscribe
    public void onMainNavItemClicked(MainNavItemClickedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    /**
     * The parameter is named e here, but handling is the same as elsewhere: only its toString text
     * is logged, so details the error object holds appear only if its toString includes them.
     */
    @Subscribe
    public void onMapError(MapFragmentCameraAnimateError e) {
        crashLogger.logEvent(1, e.toString());
    }

    @Subscribe
    public void onRestaurantLoadError(RestaurantLoadErrorEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    @Subscribe
    public void onFoodHygeneLinkClicked(FoodHygeneLinkClickedEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

    /**
     * Intent events take the same path, so with a default toString the entry would name the event
     * class but not which intent was fired.
     */
    @Subscribe
    public void onIntent(IntentEvent event) {
        crashLogger.logEvent(1, event.toString());
    }

}
