/*
 * Declares the status-bar and map operations an order details screen calls: setting and updating
 * status data, showing banners, contracting the map, updating the countdown and forwarding
 * lifecycle events.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.ordersapi.model.Order

interface MapListener {
    fun setOrderStatusBarData(
        order: Order,
        dataStatuses: List<OrderStatusBarConfig>,
        activePosition: Int,
        mapContentInfoForCollection: MapContentInfo?,
        onAnimationCompleted: () -> Unit
    )
    /**
     * activePosition defaults to 0, the same default the container uses.
     */
    fun updateStatusBarData(newDataStatuses: List<OrderStatusBarConfig>, activePosition: Int = 0)
    fun onSaveInstanceState(outState: Bundle)
    /**
     * Takes no countdown feature, unlike InflightContainer's method of the same name, so an
     * implementation has to supply one itself.
     */
    fun showDeliveryMapContentView(order: Order, mapContentInfo: MapContentInfo, driverLatLng: LatLng)
    fun updateMapWithDriverInactive()
    fun animateToCurrentStatus()
    fun showTimeoutStatusBanner()
    fun showConnectivityStatusBanner()
    fun showOrderConfirmationHeader()
    fun contractMap()
    fun onPause()
    fun onResume()
    fun onStop()
    fun onDestroy()
    fun onLowMemory()
    fun onStart()
    fun isStatusBarShowingMapContracted(): Boolean
    fun onStatusBarDeliveredBannerShown()

    /**
     * Takes only the order, so an implementation has to supply the driver icon feature.
     */
    fun updateCountDownTimer(order: Order)
    fun hideRefreshingIndicator()
}
