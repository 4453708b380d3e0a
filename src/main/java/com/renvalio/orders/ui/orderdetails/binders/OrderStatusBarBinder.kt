/*
 * Drives the order-details status bar from an Order and from live driver-location callbacks.
 * bind() is the entry point: it shows a confirmation header for finished orders or sets up or
 * refreshes the status bar for in-flight ones, then stores the order and subscribes to driver
 * updates. Location callbacks always record the latest driver position but redraw the delivery map
 * only once isMapExpanded is true, which the status bar's animation-completed callback or bind
 * itself sets. The host is expected to call onStop and onDestroy so the location provider is
 * unsubscribed and torn down.
 */
package com.renvalio.orders.ui.orderdetails.binders

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.google.android.gms.maps.model.LatLng
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.experiment.fullstack.OrdersAwaitingConfirmationOrderStatusFeature
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature
import com.renvalio.experiment.fullstack.OrdersGetDirectionsLinkFeature
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature
import com.renvalio.logging.Logger
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationListener
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState
import com.renvalio.orders.ui.orderdetails.widget.OrderView
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.utils.OrderStatusUtils
import com.renvalio.ordersapi.utils.isDineIn
import com.renvalio.utilities.formatting.OrdersDateTimeResolver

/**
 * Implements DriverLocationListener so that subscribeToDriverUpdates can register this binder with
 * the provider.
 */
internal class OrderStatusBarBinder(
    private val orderView: OrderView,
    private val driverLocationProvider: DriverLocationProvider,
    private val dateResolver: OrdersDateTimeResolver,
    private val eventLogger: EventLogger,
    private val resources: Resources,
    private val awaitingOrderStatusFeature: OrdersAwaitingConfirmationOrderStatusFeature,
    private val isEnabledInStatusBar: Boolean,
    private val getOrderStatusUseCase: GetOrderStatusUseCase,
    private val driverTrackingPromoUseCase: DriverTrackingPromoUseCase,
    private val getDirectionsLinkFeature: OrdersGetDirectionsLinkFeature,
    private val orderDetailsView: OrderDetailsView,
    private val countdownTimerFeature: CountdownTimerFeature,
    private val newOrderStatusFeature: OrdersNewStatusHeaderFeature,
    private val driverIconFeature: OrdersDriverCustomIconFeature,
    private val cookNowEventLogger: CookNowEventLogger,
    private val bagIconUseCase: OrderBagIconUseCase,
    private val orderStatusUtils: OrderStatusUtils,
    private val dineInFeature: OrdersDineInFeature
) : DriverLocationListener {

    /**
     * Order from the previous bind; applyOrderUpdate compares its id with the incoming order's id
     * to choose between a full setup and a refresh.
     */
    private var currentOrder: Order? = null
    /**
     * Kept even while the map is collapsed, so the driver can be drawn as soon as the map expands.
     */
    private var lastDriverLatLng: LatLng? = null
    private var isMapExpanded: Boolean = false
    /**
     * Stored so updateOrderAfterContractingMap can rebind with the same callback.
     */
    private var driverReassignCallback: (Boolean) -> Unit = {}

    /**
     * Lets tests seed currentOrder without running bind's view and provider side effects.
     */
    @VisibleForTesting
    fun setCurrentOrder(testOrder: Order) {
        currentOrder = testOrder
    }

    fun bind(order: Order, driverReassignCallback: (Boolean) -> Unit) {
        this.driverReassignCallback = driverReassignCallback
        // The provider gets the order before any subscribe or release call below.
        driverLocationProvider.updateOrder(order)
        val status = OrderStatus.fromValue(order.statusInfo.status)
        // A finished order shows the confirmation header and releases the location provider
        // instead of building the status bar.
        if (order.isOrderFinished(status)) {
            showConfirmationHeader(OrderStatus.fromValue(order.statusInfo.status))
            releaseDriverLocation()
        } else {
            applyOrderUpdate(order, driverReassignCallback, status)
        }
        showBagIcon(bagIconUseCase(order))
        // Must run after applyOrderUpdate, which compares against the previous order's id; on the
        // first bind currentOrder is null, so the ids differ and the full setup path runs.
        currentOrder = order
        orderView.hideRefreshingIndicator()
        // Reads currentOrder, so it has to follow the assignment above.
        subscribeToDriverUpdates()

        val status_test = OrderStatus.fromValue(order.statusInfo.status)
        // With the new header feature on, an ON_ITS_WAY or DRIVER_AT_CUSTOMER order expands the
        // map without waiting for the animation callback, and draws the last known position if one
        // exists.
        if (newOrderStatusFeature.isFeatureEnabled() && (status_test == OrderStatus.ON_ITS_WAY || status_test == OrderStatus.DRIVER_AT_CUSTOMER)) {
            isMapExpanded = true
            lastDriverLatLng?.let {
                updateDeliveryMap(it, trackingAvailable = true)
            }
        }
    }

    /**
     * Only unsubscribes; the provider is kept for a later subscribe.
     */
    fun onStop() {
        driverLocationProvider.unsubscribe()
    }

    fun onDestroy() {
        driverLocationProvider.destroy()
    }

    /**
     * Null positions are ignored and the last known position stays in place.
     */
    override fun onNewLocation(latLng: LatLng?) {
        if (latLng != null) {
            lastDriverLatLng = latLng
            if (isMapExpanded) {
                updateDeliveryMap(latLng, trackingAvailable = true)
            }
        }
    }

    /**
     * Same as onNewLocation, except the map is drawn with tracking marked unavailable.
     */
    override fun onInactiveLocation(latLng: LatLng?) {
        if (latLng != null) {
            lastDriverLatLng = latLng
            if (isMapExpanded) {
                updateDeliveryMap(latLng, trackingAvailable = false)
            }
        }
    }

    /**
     * Collection orders never get a countdown update.
     */
    fun updateCountdownTimer(updatedOrder: Order) {
        if (updatedOrder.information.isForDelivery) {
            orderView.updateCountDownTimer(updatedOrder, driverIconFeature)
        }
    }

    /**
     * Invoked by the status bar once its animation ends.
     */
    private fun onAnimationCompleted() {
        isMapExpanded = true
        lastDriverLatLng?.let {
            updateDeliveryMap(it, trackingAvailable = true)
        }
    }

    /**
     * Rebinding the stored order takes the refresh path, because its id matches currentOrder; does
     * nothing if no order has been bound yet.
     */
    fun updateOrderAfterContractingMap() {
        currentOrder?.let {
            bind(it, driverReassignCallback)
        }
    }

    /**
     * Does nothing unless the status bar is showing its contracted map state.
     */
    private fun setupStatusBar(
        order: Order,
        driverReassignCallback: (Boolean) -> Unit
    ) {
        if (orderView.isStatusBarShowingMapContracted) {
            // The use case returns the box configuration and the index of the current status step.
            val (orderStatusBoxConfig, currentStatusIndex) = getOrderStatusUseCase.invoke(order,
                awaitingOrderStatusFeature,
                isEnabledInStatusBar,
                dateResolver,
                resources,
                driverReassignCallback)
            // Map content is only prepared up front for collection orders
            val mapContentInfo = if (order.information.isForDelivery) null else MapContentInfo.createFrom(order)
            orderView.setOrderStatusBarData(order, orderStatusBoxConfig, currentStatusIndex, mapContentInfo) {
                onAnimationCompleted()
            }
        }
    }

    /**
     * Unlike setupStatusBar, it passes no map content and no animation callback, so isMapExpanded
     * is not changed here.
     */
    private fun refreshStatusBar(order: Order,
                                 driverReassignCallback: (Boolean) -> Unit) {
        if (orderView.isStatusBarShowingMapContracted) {
            val (orderStatusBoxConfig, currentStatusIndex) = getOrderStatusUseCase.invoke(order,
                awaitingOrderStatusFeature,
                isEnabledInStatusBar,
                dateResolver,
                resources,
                driverReassignCallback)
            orderView.updateStatusBarData(order, orderStatusBoxConfig, currentStatusIndex)
        }
    }

    private fun subscribeToDriverUpdates() {
        currentOrder?.let { nonNullOrder ->
            val tracking = nonNullOrder.statusInfo.tracking
            val status = OrderStatus.fromValue(nonNullOrder.statusInfo.status)
            // Subscribes only when the order carries tracking channel data and its status is one
            // that StatusBarConfig listens for.
            if (tracking != null && StatusBarConfig.shouldListenForDriverUpdates(status)) {
                val channelName = tracking.channelName
                val channelKey = tracking.channelKey
                driverLocationProvider.initialize(channelName, channelKey)
                driverLocationProvider.subscribe(this)
            }
        }
    }

    /**
     * Used only to decide whether dine-in orders show the static indicator.
     */
    private fun isAcceptedStatus(orderStatus: OrderStatus) : Boolean {
        return when (orderStatus) {
            OrderStatus.ACCEPTED,
            OrderStatus.ORDER_READY,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.DUE_DATE_DELAYED,
            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.COMPLETED -> true
            else -> false
        }
    }

    override fun onDriverLocationStatusChange(state: PubNubProviderState) {
        val order = currentOrder
        // Connection changes are acted on when no order is bound yet or the bound order is not
        // complete.
        if (order == null || !orderStatusUtils.isComplete(order.statusInfo.status)) {
            when (state) {
                PubNubProviderState.RECONNECTED -> logDriverTrackingEvent("Simple", "driver_or_user_reconnected")
                // A timeout counts only while the driver is en route; otherwise it is ignored.
                PubNubProviderState.TIMEOUT -> {
                    if (isDriverOnTheWay()) {
                        Logger.d("logEvent: Sending Timeout Log Event")
                        // The feature flag chooses both the event type and the label.
                        if (newOrderStatusFeature.isFeatureEnabled()) {
                            logDriverTrackingEvent("SimpleV2", "view_error_driver_connection_lost")
                        } else {
                            logDriverTrackingEvent("Simple", "error_driver_connection_lost")
                        }
                        orderView.showTimeoutStatusBanner()
                        orderView.updateMapWithDriverInactive()
                    }
                }
                // Unlike TIMEOUT, a user-side error is reported whatever the order's status.
                PubNubProviderState.ERROR -> {
                    if (newOrderStatusFeature.isFeatureEnabled()) {
                        logDriverTrackingEvent("SimpleV2", "view_error_user_connection_lost")
                    } else {
                        logDriverTrackingEvent("Simple", "error_user_connection_lost")
                    }
                    orderView.showConnectivityStatusBanner()
                    orderView.updateMapWithDriverInactive()
                }
                else -> {
                }
            }
        }
    }

    private fun logTrackingAvailableEvent() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "panel_map_tracking_availability")
            .addData("eventLabel", "view_tracking_available")
            .addData("screenName", "/orders/order").build())
    }

    private fun logMapLinkEvent() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "collection_map")
            .addData("eventLabel", "link_external_map")
            .addData("screenName", "/orders/order").build())
    }

    private fun logDriverTrackingEvent(type: String, eventExtra: String) {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType(type)
            .addData("eventCategory", "engagement")
            .addData("eventAction", "driver_tracking_map")
            .addData("eventExtra", eventExtra)
            .addData("screenName", "/orders/order").build())
    }

    private fun showConfirmationHeader(status: OrderStatus) {
        orderView.showOrderConfirmationHeader(status)
    }

    private fun isDriverOnTheWay() : Boolean {
        val orderStatus = OrderStatus.fromValue(currentOrder?.statusInfo?.status)
        return orderStatus == OrderStatus.ON_ITS_WAY || orderStatus == OrderStatus.DRIVER_AT_CUSTOMER
    }

    /**
     * Dine-in orders are finished once they are no longer in flight. Any other order counts as
     * finished when its status is complete or its status history is empty, so a non-dine-in order
     * with an empty history is finished whatever its status.
     */
    private fun Order.isOrderFinished(orderStatus: OrderStatus): Boolean {
        // This local instance shadows the injected property, which is why the other branch names
        // the property through this@OrderStatusBarBinder.
        val orderStatusUtils = OrderStatusUtils()
        return if (isDineIn(dineInFeature)) {
            !orderStatusUtils.isDineInInFlight(orderStatus.name)
        } else {
            this@OrderStatusBarBinder.orderStatusUtils.isComplete(statusInfo.status) || statusInfo.history.isEmpty()
        }
    }

    /**
     * A null icon is passed straight to the view.
     */
    private fun showBagIcon(@DrawableRes icon: Int?) {
        orderView.showBagIcon(icon)
    }

    private fun updateDriverTrackingPromo(order: Order) {
        // The availability event is logged each time the promo is shown, which means on every
        // in-flight bind that qualifies.
        if (driverTrackingPromoUseCase(order)) {
            orderView.showDriverTrackingPromo()
            logTrackingAvailableEvent()
        } else {
            orderView.hideDriverTrackingPromo()
        }
    }

    private fun updateDirectionsLink(order: Order) {
        // Only collection orders with the feature enabled get the link. The event is logged when
        // the link is shown, not when it is tapped.
        if (!order.information.isForDelivery && getDirectionsLinkFeature.isFeatureEnabled()) {
            logMapLinkEvent()
            orderView.showGetDirectionsLink {
                // Tapping the link opens the map only when the restaurant has a location.
                order.restaurantInfo.postalAddress.location?.let {
                    orderDetailsView.startMap(
                        it,
                        order.restaurantInfo.displayName
                    )
                }
            }
        }
    }

    /**
     * Does nothing when no order is bound, and rebuilds MapContentInfo from the current order on
     * every call.
     */
    private fun updateDeliveryMap(driverLatLng: LatLng, trackingAvailable: Boolean) {
        currentOrder?.let {
            orderView.showDeliveryMapContentView(it,
                MapContentInfo.createFrom(it),
                driverLatLng,
                countdownTimerFeature,
                driverIconFeature,
                trackingAvailable)
        }
    }

    private fun releaseDriverLocation() {
        // Unsubscribes before destroying the provider.
        driverLocationProvider.unsubscribe()
        driverLocationProvider.destroy()
    }

    private fun applyOrderUpdate(
        order: Order,
        driverReassignCallback: (Boolean) -> Unit,
        orderStatus: OrderStatus
    ) {
        // A new order (or the first one) gets the full setup with map content and the animation
        // callback; the same order is only refreshed.
        if (order.id != currentOrder?.id) {
            setupStatusBar(order, driverReassignCallback)
        } else {
            refreshStatusBar(order, driverReassignCallback)
        }
        // Dine-in orders drop the vertical bar and show a static indicator only for accepted-type
        // statuses.
        if (order.isDineIn(dineInFeature)) {
            orderView.hideVerticalBar()
            if (isAcceptedStatus(orderStatus)) {
                orderView.showStaticIndicator()
            }
        }
        updateDriverTrackingPromo(order)
        updateDirectionsLink(order)
        // Runs on every in-flight bind, including refreshes of the same order.
        cookNowEventLogger.invoke(orderStatus, order.consumerInfo.consumerId)
    }
}
