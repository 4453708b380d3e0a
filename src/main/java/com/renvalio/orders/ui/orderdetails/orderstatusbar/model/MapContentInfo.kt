/*
 * Holds the order fields a map needs: the parsed status, the restaurant's name and address, the
 * delivery flag and the customer's delivery address.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.model

import com.renvalio.ordersapi.model.AddressInfo
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus

data class MapContentInfo(
    val currentOrderStatus: OrderStatus,
    val restaurantName: String,
    val restaurantAddress: AddressInfo? = null,
    val isForDelivery: Boolean,
    val customerAddress: AddressInfo? = null
) {
    companion object {
        /**
         * Copies the fields straight from the order. The raw status goes through
         * OrderStatus.fromValue, and either address may be null.
         */
        fun createFrom(order: Order): MapContentInfo {
            val forDelivery = order.information.isForDelivery

            return MapContentInfo(
                currentOrderStatus = OrderStatus.fromValue(order.statusInfo.status),
                restaurantName = order.restaurantInfo.displayName,
                restaurantAddress = order.restaurantInfo.postalAddress,
                isForDelivery = forDelivery,
                customerAddress = order.consumerInfo.deliveryAddress
            )
        }
    }
}
