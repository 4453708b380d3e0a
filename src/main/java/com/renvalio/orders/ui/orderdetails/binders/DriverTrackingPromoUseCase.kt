/*
 * Decides whether to offer the driver tracking promotion for an order, based on its status
 * history, its current status, the restaurant's capability and a feature flag.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.experiment.fullstack.OrdersDriverTrackingPromoFeature
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.OrderStatus.AWAITING_PAYMENT
import com.renvalio.ordersapi.model.OrderStatus.CANCELED
import com.renvalio.ordersapi.model.OrderStatus.COMPLETED
import com.renvalio.ordersapi.model.OrderStatus.DECLINED
import com.renvalio.ordersapi.model.OrderStatus.DELIVERED
import com.renvalio.ordersapi.model.OrderStatus.ON_ITS_WAY
import com.renvalio.ordersapi.model.OrderStatus.PROCESSING
import javax.inject.Inject

class DriverTrackingPromoUseCase @Inject constructor(private val feature: OrdersDriverTrackingPromoFeature) {
    /**
     * An order whose current status is any of these gets no promotion.
     */
    private val finalStatuses = listOf(
            PROCESSING,
            AWAITING_PAYMENT,
            CANCELED,
            COMPLETED,
            DECLINED,
            DELIVERED
    )

    operator fun invoke(order: Order): Boolean {
        // Checks the whole history, so an order that was ever on its way stays excluded whatever
        // its current status.
        val onItsWay = order.statusInfo.history.any { it.status == ON_ITS_WAY.value }
        val finished = OrderStatus.fromValue(order.statusInfo.status) in finalStatuses

        // A missing capabilities or driverTracking entry counts as not capable.
        val isDriverTrackingAvailable = order.restaurantInfo.capabilities?.driverTracking?.isCapable
                ?: false

        // All four conditions must hold. For example, an ACCEPTED order with no on-its-way entry,
        // a capable restaurant and the flag on returns true.
        return !onItsWay && !finished && isDriverTrackingAvailable && feature.isFeatureEnabled()
    }
}
