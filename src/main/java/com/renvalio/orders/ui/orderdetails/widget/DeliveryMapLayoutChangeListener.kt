/*
 * Defers a delivery map refresh until the next layout pass, then forwards the stored driver
 * position, countdown values and icon feature to the order view's map content.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.view.View

import com.google.android.gms.maps.model.LatLng
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature

/** Updates the delivery map content once, after the next layout pass. */
internal class DeliveryMapLayoutChangeListener(
  private val orderView: NewOrderView,
  private val driverLatLng: LatLng,
  private val countDownFirst: Int,
  private val countDownSecond: Int,
  private val driverIconFeature: OrdersDriverCustomIconFeature
) : View.OnLayoutChangeListener {

  override fun onLayoutChange(
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Detaching first keeps the update to a single run.
    v.removeOnLayoutChangeListener(this)
    // If mapContentView is null, nothing is retried, because the listener is already gone.
    orderView.mapContentView?.let {
      it.updateMapContent(
        driverLatLng,
        countDownFirst,
        countDownSecond,
        driverIconFeature,
        false
      )
    }
  }
}
