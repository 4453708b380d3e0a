/*
 * Drives the status bar, the optional embedded map and pull-to-refresh for an order that is still
 * in progress, and passes user actions on to OrderDetailsView. The map view is only created when
 * Google Play Services is available and the maps feature is enabled. Otherwise it stays null, and
 * every map step is skipped through safe calls. Order data arrives through setOrderStatusBarData
 * and later update calls, and these also rebind the map click to the newest order, so expanding
 * the map works on current data. The host must pass on its lifecycle calls, from onStart through
 * onDestroy and onLowMemory, so the embedded Google map view follows them.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature
import com.renvalio.experiment.fullstack.OrdersGoogleMapsFeature
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.binders.OrderDetailsView
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.MapContentView
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.OrderStatusBar
import com.renvalio.orders.utils.MapIconUtility
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus

class InflightContainer(
    view: View,
    private val orderDetailsView: OrderDetailsView,
    private val countdownTimerFeature: CountdownTimerFeature,
    private val driverIconFeature: OrdersDriverCustomIconFeature,
    isGooglePlayServicesAvailable: Boolean,
    googleMapsFeature: OrdersGoogleMapsFeature,
) : MapContentView.OnEventsListener {

    private val orderStatusBar: OrderStatusBar = view.findViewById(R.id.order_status_bar)
    private val contractMapFab: FloatingActionButton = view.findViewById(R.id.contractMapFab)
    private val headerBackground: ImageView = view.findViewById(R.id.order_detail_header_background)
    private val swipeRefreshLayout: SwipeRefreshLayout = view.findViewById(R.id.order_status_swipe_layout)
    private val mapIconUtility = MapIconUtility()
    /**
     * When either condition fails this is null, and init then hands null to OrderStatusBar through
     * setMapContentView.
     */
    private val mapContentView: MapContentView? = if (isGooglePlayServicesAvailable && googleMapsFeature.isFeatureEnabled) {
        MapContentView(view.context)
    } else {
        null
    }

    init {

        swipeRefreshLayout.setColorSchemeResources(R.color.theme_primary)
        // A pull gesture asks the view to reload the order; the spinner keeps showing until
        // hideRefreshingIndicator clears it.
        swipeRefreshLayout.setOnRefreshListener {
            orderDetailsView.refreshOrder()
        }

        // Registers this container for map events, which is how onStatusBarDeliveredBannerShown
        // gets called.
        mapContentView?.setEventsListener(this)
        mapContentView?.setDriverIconFeature(driverIconFeature)
        orderStatusBar.setMapContentView(mapContentView)
        contractMapFab.setOnClickListener {
            contractMap()
        }
    }

    /**
     * Acts only while the map is contracted, so a tap on an already expanded map does nothing.
     * Delivery orders expand the embedded map in place and adjust the surrounding chrome. Other
     * orders open a separate map at the restaurant instead, and that step is skipped when the
     * restaurant location is null.
     */
    private fun expandMapForOrder(order: Order) {
        if (!isStatusBarShowingMapContracted()) {
            return
        }

        if (order.information.isForDelivery) {
            orderStatusBar.expandMap()
            contractMapFab.show()
            showReportMapIssueButtonIfEnabled()
            orderDetailsView.hideBlueShadow()
            orderDetailsView.hideBackButton()
            orderDetailsView.setBottomSheetBehaviorCollapsedState()
            orderDetailsView.sendExpandedMapEvent()
        } else {
            order.restaurantInfo.postalAddress.location?.let {
                orderDetailsView.startMap(it, order.restaurantInfo.displayName)
            }
        }
    }

    private fun showReportMapIssueButtonIfEnabled() {
        if (orderDetailsView.isReportMapIssueButtonEnabled()) {
            orderDetailsView.showReportMapIssueButton()
        }
    }

    /**
     * activePosition defaults to 0. The bar's completion callback drops the OrderStatus it reports
     * and only runs completionListener. The map click captures this order until
     * showDeliveryMapContentView binds a newer one.
     */
    fun setOrderStatusBarData(
        order: Order,
        dataStatuses: List<OrderStatusBarConfig>,
        activePosition: Int = 0,
        mapContentInfo: MapContentInfo?,
        completionListener: () -> Unit
    ) {
        orderDetailsView.showBlueShadow()
        orderStatusBar.setCompletionListener(
            object : OrderStatusBar.CompletionListener {
                override fun onCompleted(orderStatus: OrderStatus) {
                    completionListener.invoke()
                }
            })
        orderStatusBar.createStatusBar(activePosition, dataStatuses, mapContentInfo)
        mapContentView?.setClickListener(
            object : MapContentView.OnMapClickListener {
                override fun onClick() {
                    expandMapForOrder(order)
                }
            }
        )
    }

    fun animateToCurrentStatus() {
        orderStatusBar.scrollToActiveStatus()
    }

    /**
     * Undoes the delivery branch of expandMapForOrder: the bar contracts, the FAB and the report
     * button hide, and the back button returns. It is wired to the FAB and is also public for the
     * host.
     */
    fun contractMap() {
        orderStatusBar.contractMap()
        contractMapFab.hide()
        orderDetailsView.hideReportMapIssueButton()
        orderDetailsView.showBackButton()
        orderDetailsView.sendCollapsedMapEvent()
        orderDetailsView.onMapContracted()
    }

    fun hideRefreshingIndicator() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Both expandMapForOrder and showOrderConfirmationHeader choose their branch from this state.
     */
    fun isStatusBarShowingMapContracted(): Boolean {
        return orderStatusBar.isMapContracted()
    }

    /**
     * Destroys the map view, if there is one, and clears the icon cache; onLowMemory does the same
     * through onLowMemory.
     */
    fun onDestroy() {
        mapContentView?.googleMapView?.onDestroy()
        mapIconUtility.cleanCache()
    }

    fun onLowMemory() {
        mapContentView?.googleMapView?.onLowMemory()
        mapIconUtility.cleanCache()
    }

    /**
     * Returns null when there is no map view; onResume, onStart and onStop follow the same
     * pattern.
     */
    fun onPause(): Unit? = mapContentView?.googleMapView?.onPause()

    fun onResume(): Unit? = mapContentView?.googleMapView?.onResume()

    /**
     * Adds an empty bundle under the key only when none is there, so an existing bundle is kept.
     * The map view then saves into outState.
     */
    fun onSaveInstanceState(outState: Bundle) {
        if (outState.getBundle("MAP_VIEW_BUNDLE_KEY") == null) {
            outState.putBundle("MAP_VIEW_BUNDLE_KEY", Bundle())
        }
        mapContentView?.googleMapView?.onSaveInstanceState(outState)
    }

    fun onStart(): Unit? = mapContentView?.googleMapView?.onStart()

    override fun onStatusBarDeliveredBannerShown() {
        orderDetailsView.sendDeliveredOrderEvent()
    }

    fun onStop(): Unit? = mapContentView?.googleMapView?.onStop()

    fun showConnectivityStatusBanner() {
        orderStatusBar.showMapConnectivityStatusBanner()
    }

    /**
     * Reads the countdownTimerFeature argument, which shadows the constructor property of the same
     * name. restaurantLatLng is null when the restaurant has no location.
     */
    fun showDeliveryMapContentView(
        order: Order,
        mapContentInfo: MapContentInfo,
        driverLatLng: LatLng,
        countdownTimerFeature: CountdownTimerFeature
    ) {
        val restaurantLatLng = order.restaurantInfo.postalAddress.location?.let {
            LatLng(it.latitude, it.longitude)
        }

        // Gets the destination coordinates as a destructured pair from the feature flag, the
        // status info and the order timestamp.
        val (destinationLatitude, destinationLongitude) = mapIconUtility.getCountDownTimerData(
            isCountDownTimerEnabled = countdownTimerFeature.isFeatureEnabled,
            statusInfo = order.statusInfo,
            timestamp = order.timestamp,
        )

        orderStatusBar.updateDeliveryMapContentView(
            orderStatus = OrderStatus.fromValue(order.statusInfo.status),
            mapContentInfo = mapContentInfo,
            driverLatLng = driverLatLng,
            restaurantLatLng = restaurantLatLng,
            destinationLatitude = destinationLatitude,
            destinationLongitude = destinationLongitude,
            driverIconFeature = driverIconFeature
        )

        // Replaces the click bound in setOrderStatusBarData, so expanding uses this newer order.
        mapContentView?.setClickListener(
            object : MapContentView.OnMapClickListener {
                override fun onClick() {
                    expandMapForOrder(order)
                }
            }
        )
    }

    /**
     * With the map contracted, the screen swaps the swipe layout for the static header background
     * and restricts scrolling. With the map expanded, it only shows the delivered banner on the
     * map.
     */
    fun showOrderConfirmationHeader() {
        if (orderStatusBar.isMapContracted()) {
            orderDetailsView.setBottomSheetBehaviorInitialState()
            orderDetailsView.hideBlueShadow()
            contractMapFab.hide()
            orderDetailsView.hideReportMapIssueButton()
            orderDetailsView.restrictScrollBehavior()
            swipeRefreshLayout.visibility = View.GONE
            headerBackground.visibility = View.VISIBLE
        } else {
            orderStatusBar.showMapOrderDeliveredBanner()
        }
    }

    fun showTimeoutStatusBanner() {
        orderStatusBar.showMapTimeoutBanner()
    }

    /**
     * Reads the constructor's countdownTimerFeature, but the driverIconFeature argument rather
     * than the field.
     */
    fun updateCountDownTimer(order: Order, driverIconFeature: OrdersDriverCustomIconFeature) {

       val (destinationLatitude, destinationLongitude) = mapIconUtility.getCountDownTimerData(
            isCountDownTimerEnabled = countdownTimerFeature.isFeatureEnabled,
            statusInfo = order.statusInfo,
            timestamp = order.timestamp,
        )

        orderStatusBar.updateCountdownTimer(
            destinationLatitude = destinationLatitude,
            destinationLongitude = destinationLongitude,
            driverIconFeature = driverIconFeature
        )
    }

    fun updateMapWithDriverInactive() {
        orderStatusBar.updateDeliveryMapWithDriverInactive()
    }

    fun updateStatusBarData(
        dataStatuses: List<OrderStatusBarConfig>,
        activePosition: Int = 0
    ) {
        // Rebuilds only when needToUpdate reports a change for these statuses and this position;
        // otherwise the bar is left as it is.
        if (orderStatusBar.needToUpdate(dataStatuses, activePosition)) {
            orderStatusBar.updateStatusBar(activePosition, dataStatuses)
        }
    }
}
