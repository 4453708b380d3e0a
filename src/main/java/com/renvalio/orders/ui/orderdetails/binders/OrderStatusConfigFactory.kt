/*
 * Supplies the fixed display settings for the order status bar: for each order status, a title
 * string, a subtitle string and the node styles for the current and completed steps, plus an info
 * banner for each nested status reason. Each status entry is a Pair of an enum key and its config,
 * and the two getters turn these pairs into maps that callers look up by status or by reason. Two
 * dine-in configs sit outside the maps and are read directly as public properties. The class keeps
 * no mutable state, so it can be called from anywhere and in any order.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.NestedStatusReasonConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.NodeStyle
import com.renvalio.ordersapi.model.NestedStatusReason
import com.renvalio.ordersapi.model.OrderStatus

/**
 * Holds only immutable values, so every instance produces equal maps and configs.
 */
class OrderStatusConfigFactory {

    /**
     * Both dine-in configs carry AWAITING_PAYMENT and the same node styles, and differ only in
     * their strings. Neither is in getStatus(), so a caller must pick one by property rather than
     * by status lookup.
     */
    val dineInPlacingYourOrderConfig = OrderStatusBarConfig(
        status = OrderStatus.AWAITING_PAYMENT,
        title = R.string.ordersapi_order_status_dine_placing_your_order_title,
        subTitle = R.string.ordersapi_order_status_dine_placing_your_order_subtitle,
        currentNodeStyle = NodeStyle.CIRCULAR_PROGRESS,
        completedNodeStyle = NodeStyle.TICK)

    val dineInOrdersInConfig = OrderStatusBarConfig(
        status = OrderStatus.AWAITING_PAYMENT,
        title = R.string.ordersapi_order_status_dine_your_orders_in_title,
        subTitle = R.string.ordersapi_order_status_dine_your_orders_in_subtitle,
        currentNodeStyle = NodeStyle.CIRCULAR_PROGRESS,
        completedNodeStyle = NodeStyle.TICK)

    /**
     * Each Pair's key repeats the status inside its config, and the two must match so that a
     * lookup returns the config for that same status. This entry is also keyed by
     * AWAITING_PAYMENT, so getStatus()[AWAITING_PAYMENT] returns the awaiting-confirmation text,
     * never a dine-in one.
     */
    private val awaitingConfirmationStatus = Pair(OrderStatus.AWAITING_PAYMENT, OrderStatusBarConfig(
        status = OrderStatus.AWAITING_PAYMENT,
        title = R.string.orders_label_order_status_awaiting_confirmation,
        subTitle = R.string.orders_label_order_status_awaiting_confirmation_message,
        currentNodeStyle = NodeStyle.CIRCULAR_PROGRESS,
        completedNodeStyle = NodeStyle.TICK
    ))

    private val preorderPendingStatus = Pair(OrderStatus.PRE_ORDER_PENDING, OrderStatusBarConfig(
        status = OrderStatus.PRE_ORDER_PENDING,
        title = R.string.orders_label_order_status_preorder_pending,
        subTitle = R.string.orders_label_order_status_preorder_pending_message_default,
        currentNodeStyle = NodeStyle.CIRCULAR_PROGRESS,
        completedNodeStyle = NodeStyle.TICK
    ))

    /**
     * Unlike the waiting states, the current node uses TICK instead of a progress or pulsing
     * style, the same choice made for driverAssignedStatus.
     */
    private val acceptedStatus = Pair(OrderStatus.ACCEPTED, OrderStatusBarConfig(
        status = OrderStatus.ACCEPTED,
        title = R.string.orders_label_order_status_accepted,
        subTitle = R.string.orders_label_order_status_accepted_message,
        currentNodeStyle = NodeStyle.TICK,
        completedNodeStyle = NodeStyle.TICK
    ))

    /**
     * The delayed state is the only one that uses WHITE for both the current and the completed
     * node.
     */
    private val delayedStatus = Pair(OrderStatus.DUE_DATE_DELAYED, OrderStatusBarConfig(
        status = OrderStatus.DUE_DATE_DELAYED,
        title = R.string.orders_label_order_status_delayed,
        subTitle = R.string.orders_label_order_status_delayed_message,
        currentNodeStyle = NodeStyle.WHITE,
        completedNodeStyle = NodeStyle.WHITE
    ))

    private val onItsWayStatus = Pair(OrderStatus.ON_ITS_WAY, OrderStatusBarConfig(
        status = OrderStatus.ON_ITS_WAY,
        title = R.string.orders_label_order_status_onitsway,
        subTitle = R.string.orders_label_order_status_onitsway_message,
        currentNodeStyle = NodeStyle.PULSING,
        completedNodeStyle = NodeStyle.TICK
    ))

    private val orderReadyStatus = Pair(OrderStatus.ORDER_READY, OrderStatusBarConfig(
        status = OrderStatus.ORDER_READY,
        title = R.string.orders_label_order_status_collection_ready,
        subTitle = R.string.orders_label_order_status_collection_ready_message,
        currentNodeStyle = NodeStyle.PULSING,
        completedNodeStyle = NodeStyle.TICK
    ))

    private val driverAssignedStatus = Pair(OrderStatus.DRIVER_ASSIGNED, OrderStatusBarConfig(
        status = OrderStatus.DRIVER_ASSIGNED,
        title = R.string.orders_label_order_status_driver_assigned,
        subTitle = R.string.orders_label_order_status_driver_assigned_message,
        currentNodeStyle = NodeStyle.TICK,
        completedNodeStyle = NodeStyle.TICK
    ))

    private val assigningDriverStatus = Pair(OrderStatus.ASSIGNING_DRIVER, OrderStatusBarConfig(
        status = OrderStatus.ASSIGNING_DRIVER,
        title = R.string.orders_label_order_status_assigning_driver,
        subTitle = R.string.orders_label_order_status_assigning_driver_message,
        currentNodeStyle = NodeStyle.PULSING,
        completedNodeStyle = NodeStyle.TICK
    ))

    private val driverAtRestaurantStatus = Pair(OrderStatus.DRIVER_AT_RESTAURANT, OrderStatusBarConfig(
        status = OrderStatus.DRIVER_AT_RESTAURANT,
        title = R.string.orders_label_order_status_driver_at_restaurant,
        subTitle = R.string.orders_label_order_status_driver_at_restaurant_message,
        currentNodeStyle = NodeStyle.PULSING,
        completedNodeStyle = NodeStyle.TICK
    ))

    private val driverAtCustomerStatus = Pair(OrderStatus.DRIVER_AT_CUSTOMER, OrderStatusBarConfig(
        status = OrderStatus.DRIVER_AT_CUSTOMER,
        title = R.string.orders_label_order_status_driver_arriving_at_customer,
        subTitle = R.string.orders_label_order_status_driver_arriving_at_customer_message,
        currentNodeStyle = NodeStyle.PULSING,
        completedNodeStyle = NodeStyle.TICK
    ))

    /**
     * DELIVERED and COMPLETED use identical strings and styles, so both statuses render the same
     * completed header and differ only in their map key.
     */
    private val deliveredStatus = Pair(OrderStatus.DELIVERED, OrderStatusBarConfig(
        status = OrderStatus.DELIVERED,
        title = R.string.orders_label_order_status_completed,
        subTitle = R.string.orders_label_order_status_completed_message,
        currentNodeStyle = NodeStyle.DEFAULT,
        completedNodeStyle = NodeStyle.TICK
    ))

    private val completedStatus = Pair(OrderStatus.COMPLETED, OrderStatusBarConfig(
        status = OrderStatus.COMPLETED,
        title = R.string.orders_label_order_status_completed,
        subTitle = R.string.orders_label_order_status_completed_message,
        currentNodeStyle = NodeStyle.DEFAULT,
        completedNodeStyle = NodeStyle.TICK
    ))

    /**
     * All three nested reasons use the same inverse info icon and differ only in their title and
     * subtitle.
     */
    private val driverAssignmentDelayedReason = Pair(NestedStatusReason.DRIVER_ASSIGNMENT_DELAYED, NestedStatusReasonConfig(
        nestedStatusReason = NestedStatusReason.DRIVER_ASSIGNMENT_DELAYED,
        title = R.string.orders_reason_driver_assignment_delayed_title,
        subTitle = R.string.orders_reason_driver_assignment_delayed_subtitle,
        icon = R.drawable.iconography_info_inverse
    ))

    private val acceptanceDelayedReason = Pair(NestedStatusReason.ACCEPTANCE_DELAYED, NestedStatusReasonConfig(
        nestedStatusReason = NestedStatusReason.ACCEPTANCE_DELAYED,
        title = R.string.orders_sub_status_reason_still_awaiting_confirmation_title,
        subTitle = R.string.orders_sub_status_reason_still_awaiting_confirmation_subtitle,
        icon = R.drawable.iconography_info_inverse
    ))

    private val driverAssignmentChangedReason = Pair(NestedStatusReason.DRIVER_ASSIGNMENT_CHANGED, NestedStatusReasonConfig(
        nestedStatusReason = NestedStatusReason.DRIVER_ASSIGNMENT_CHANGED,
        title = R.string.orders_sub_status_reason_new_driver_assigned_title,
        subTitle = R.string.orders_sub_status_reason_new_driver_assigned_subtitle,
        icon = R.drawable.iconography_info_inverse
    ))

    /**
     * Builds a new map on each call. A reason outside these three gives null from get(), so
     * callers must handle a missing banner.
     */
    fun getNestedStatuses() = mapOf(
        driverAssignmentDelayedReason,
        acceptanceDelayedReason,
        driverAssignmentChangedReason)

    /**
     * Builds a new map of twelve entries on each call. The keys are all distinct, so mapOf's rule
     * that a later duplicate key overwrites an earlier one never drops an entry here. A status not
     * listed gives null on lookup.
     */
    fun getStatus() = mapOf(
        awaitingConfirmationStatus,
        preorderPendingStatus,
        acceptedStatus,
        delayedStatus,
        onItsWayStatus,
        orderReadyStatus,
        driverAssignedStatus,
        assigningDriverStatus,
        driverAtRestaurantStatus,
        driverAtCustomerStatus,
        deliveredStatus,
        completedStatus)
}
