/*
 * Sorts order status strings into groups: complete, failed, in flight, waiting and successful.
 * isComplete, isInFlight and the string isSuccess convert the name through OrderStatus.fromValue
 * and compare enum constants. isFailed, isPreOrder and isWaiting compare the string against each
 * constant's value directly. The class keeps no state, so its checks can be called in any order.
 */
package com.renvalio.ordersapi.utils

import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.OrderStatus.ACCEPTED
import com.renvalio.ordersapi.model.OrderStatus.ASSIGNING_DRIVER
import com.renvalio.ordersapi.model.OrderStatus.ASSUMED_COMPLETED
import com.renvalio.ordersapi.model.OrderStatus.AWAITING_PAYMENT
import com.renvalio.ordersapi.model.OrderStatus.CANCELED
import com.renvalio.ordersapi.model.OrderStatus.COMPLETED
import com.renvalio.ordersapi.model.OrderStatus.DECLINED
import com.renvalio.ordersapi.model.OrderStatus.DELIVERED
import com.renvalio.ordersapi.model.OrderStatus.DRIVER_ASSIGNED
import com.renvalio.ordersapi.model.OrderStatus.DRIVER_AT_CUSTOMER
import com.renvalio.ordersapi.model.OrderStatus.DRIVER_AT_RESTAURANT
import com.renvalio.ordersapi.model.OrderStatus.DUE_DATE_CHANGED
import com.renvalio.ordersapi.model.OrderStatus.DUE_DATE_DELAYED
import com.renvalio.ordersapi.model.OrderStatus.ON_ITS_WAY
import com.renvalio.ordersapi.model.OrderStatus.ORDER_READY
import com.renvalio.ordersapi.model.OrderStatus.PRE_ORDER_PENDING
import com.renvalio.ordersapi.model.OrderStatus.PROCESSING
import javax.inject.Inject

class OrderStatusUtils @Inject constructor() {

    /**
     * Both outcomes count as complete: declined and canceled, as well as the three success
     * statuses.
     */
    fun isComplete(statusName: String): Boolean {
        return when (OrderStatus.fromValue(statusName)) {
            DECLINED, CANCELED, ASSUMED_COMPLETED, COMPLETED, DELIVERED -> true
            else -> false
        }
    }

    /*
    A dine-in order is treated as in flight also when the order status is final; either
    delivered, completed or assumed completed.
    */
    fun isDineInInFlight(statusName: String): Boolean {
        // isComplete is not part of this union, so DECLINED and CANCELED give false here.
        return isInFlight(statusName) || isSuccess(statusName)
    }

    fun isFailed(statusName: String): Boolean {
        return CANCELED.value == statusName || DECLINED.value == statusName
    }

    fun isInFlight(statusName: String): Boolean {
        // These twelve statuses share none with the five that isComplete accepts, so the two
        // checks never both hold for one name.
        return listOf(AWAITING_PAYMENT, PROCESSING, ACCEPTED, ORDER_READY, DUE_DATE_CHANGED, DUE_DATE_DELAYED, ON_ITS_WAY, ASSIGNING_DRIVER, DRIVER_ASSIGNED, DRIVER_AT_RESTAURANT, DRIVER_AT_CUSTOMER, PRE_ORDER_PENDING)
            .contains(OrderStatus.fromValue(statusName))
    }

    fun isPreOrder(statusName: String): Boolean {
        return PRE_ORDER_PENDING.value == statusName
    }

    fun isSuccess(statusName: String): Boolean {
        return when (OrderStatus.fromValue(statusName)) {
            ASSUMED_COMPLETED, COMPLETED, DELIVERED -> true
            else -> false
        }
    }

    /**
     * Holds the same three statuses as the string overload, for callers that already have an
     * OrderStatus. The two sets must be changed together.
     */
    fun isSuccess(orderStatus: OrderStatus): Boolean {
        return orderStatus == COMPLETED ||
            orderStatus == DELIVERED ||
            orderStatus == ASSUMED_COMPLETED
    }

    /**
     * Only exact string matches count, so a name that differs in case gives false.
     */
    fun isWaiting(statusName: String): Boolean {
        return AWAITING_PAYMENT.value == statusName ||
            PROCESSING.value == statusName
    }
}
