package com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate

import com.renvalio.ordersapi.model.Order

/**
 * The live position of an order's driver: [initialize] opens the order's tracking channel with its
 * cipher key, [subscribe] delivers each position to the listener until [unsubscribe], and
 * [destroy] closes the channel.
 */
interface DriverLocationProvider {
    fun initialize(channel: String, cipherKey: String)
    fun subscribe(listener: DriverLocationListener)
    fun setLocationListener(listener: DriverLocationListener)
    fun unsubscribe()
    fun updateOrder(order: Order)
    fun destroy()
}
