/*
 * Stateless status checks used by the status bar. Each is a when over OrderStatus that returns
 * true for a fixed set of statuses and false for every other value.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.model

import com.renvalio.ordersapi.model.OrderStatus

object StatusBarConfig {
    /**
     * The ignored statuses are PROCESSING and DUE_DATE_CHANGED.
     */
    fun isStatusIgnored(status: OrderStatus): Boolean {
        return when (status) {
            OrderStatus.PROCESSING,
            OrderStatus.DUE_DATE_CHANGED,
            -> true
            else -> false
        }
    }

    /**
     * Uses the same two statuses as isStatusIgnored, plus AWAITING_PAYMENT.
     */
    fun isStatusIgnoredForPreOrders(status: OrderStatus): Boolean {
        return when (status) {
            OrderStatus.PROCESSING,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.AWAITING_PAYMENT,
            -> true
            else -> false
        }
    }

    /**
     * Eight statuses return true. DRIVER_AT_CUSTOMER is not among them, although
     * shouldListenForDriverUpdates includes it.
     */
    fun isWaitingForUpdateFeatureOrder(status: OrderStatus): Boolean {
        return when (status) {
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.AWAITING_PAYMENT,
            OrderStatus.DRIVER_ASSIGNED,
            OrderStatus.DRIVER_AT_RESTAURANT,
            OrderStatus.ON_ITS_WAY,
            OrderStatus.PRE_ORDER_PENDING,
            OrderStatus.ACCEPTED,
            OrderStatus.DUE_DATE_DELAYED,
            -> true
            else -> false
        }
    }

    /**
     * The four driver statuses, from assignment up to arrival at the customer.
     */
    fun shouldListenForDriverUpdates(status: OrderStatus): Boolean {
        return when (status) {
            OrderStatus.DRIVER_ASSIGNED,
            OrderStatus.DRIVER_AT_RESTAURANT,
            OrderStatus.ON_ITS_WAY,
            OrderStatus.DRIVER_AT_CUSTOMER,
            -> true
            else -> false
        }
    }

    /**
     * True only for DRIVER_AT_CUSTOMER, the last status in shouldListenForDriverUpdates.
     */
    fun shouldShowDueTextInCountdownTimer(status: OrderStatus) = when (status) {
        OrderStatus.DRIVER_AT_CUSTOMER -> true
        else -> false
    }

    /**
     * ON_ITS_WAY and DRIVER_AT_CUSTOMER only, which are both within the driver update set.
     */
    fun shouldShowMapForDeliveryOrders(status: OrderStatus): Boolean {
        return when (status) {
            OrderStatus.ON_ITS_WAY,
            OrderStatus.DRIVER_AT_CUSTOMER,
            -> true
            else -> false
        }
    }
}
