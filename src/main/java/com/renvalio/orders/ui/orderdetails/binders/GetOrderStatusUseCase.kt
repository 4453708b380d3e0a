/*
 * Builds the rows of an order's status bar and the index of the row to mark as current. Dine-in
 * orders get at most one fixed config and index 0. Other orders get their status history, filtered
 * with a separate ignore list for pre-orders and reduced to the first item per status. Each
 * history item becomes a completed or active row, and greyed-out rows for the deduplicated
 * upcoming statuses follow. Along the way nested reason configs and a pre-order subtitle are
 * copied onto rows, and a callback learns whether the latest history item is a driver
 * reassignment.
 */
package com.renvalio.orders.ui.orderdetails.binders

import android.content.res.Resources
import com.renvalio.experiment.fullstack.OrdersAwaitingConfirmationOrderStatusFeature
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.NestedStatusReason
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusHistoryItem
import com.renvalio.ordersapi.model.StatusUpcomingItem
import com.renvalio.ordersapi.utils.OrderStatusUtils
import com.renvalio.ordersapi.utils.isDineIn
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.time.Dates
import javax.inject.Inject

class GetOrderStatusUseCase @Inject constructor(
    private val orderStatusUtils: OrderStatusUtils,
    private val dineInFeature: OrdersDineInFeature
) {
    /**
     * Copies the factory's status map and swaps in a PROCESSING config built with -1 for both
     * numeric arguments, leaving the factory's own map untouched; a new factory is created on
     * every call.
     */
    private fun getStatusConfigs(): Map<OrderStatus, OrderStatusBarConfig> {
        val statusConfigs = OrderStatusConfigFactory().getStatus()
        val orderProcessing = OrderStatus.PROCESSING
        val updatedConfig = HashMap(statusConfigs)
        updatedConfig[orderProcessing] = OrderStatusBarConfig(orderProcessing, -1, -1)
        return updatedConfig
    }

    /**
     * Reduces the live dine-in status to one config: served or ready states share one, declined
     * and canceled reuse the CANCELED entry of getStatusConfigs, and processing or awaiting
     * payment share another; any other status gives an empty list.
     */
    private fun getDineInStatusConfigs(orderStatus: OrderStatus): List<OrderStatusBarConfig> {
        val factory = OrderStatusConfigFactory()
        val statusConfig = when (orderStatus) {
            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.COMPLETED,
            OrderStatus.DELIVERED,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.DUE_DATE_DELAYED,
            OrderStatus.ACCEPTED,
            OrderStatus.ORDER_READY -> {
                factory.dineInOrdersInConfig
            }
            OrderStatus.DECLINED,
            OrderStatus.CANCELED -> {
                getStatusConfigs()[OrderStatus.CANCELED]
            }
            OrderStatus.PROCESSING,
            OrderStatus.AWAITING_PAYMENT -> {
                factory.dineInPlacingYourOrderConfig
            }
            else -> null
        }

        return statusConfig?.takeUnless { it == null }?.let { listOf(it) } ?: emptyList()
    }

    /**
     * Walks the whole history once, remembering the last AWAITING_PAYMENT and last PROCESSING
     * items even when those statuses are ignored for display, and collecting only the items that
     * are not ignored. The two incoming items are just starting values and come back unchanged if
     * no matching status appears.
     */
    private fun filterHistory(
        order: Order,
        awaitingPaymentStatus: StatusHistoryItem?,
        processingStatus: StatusHistoryItem?,
        isPreOrder: Boolean
    ): Triple<List<StatusHistoryItem>, StatusHistoryItem?, StatusHistoryItem?> {
        val orderHistory = mutableListOf<StatusHistoryItem>()
        var uniqueHistory: List<StatusHistoryItem> = emptyList()
        var tmpAwaitingPaymentStatus = awaitingPaymentStatus
        var tmpProcessingStatus = processingStatus

        order.statusInfo.history.forEach {
            if (it.status == OrderStatus.AWAITING_PAYMENT.value) {
                tmpAwaitingPaymentStatus = it
            } else if (it.status == OrderStatus.PROCESSING.value) {
                tmpProcessingStatus = it
            }
            val isStatusIgnored = isStatusIgnoredForOrder(isPreOrder, it)

            if (!isStatusIgnored) orderHistory.add(it)
        }

        if (orderHistory.isNotEmpty()) {
            val uniqueStatuses = mutableSetOf<String?>()
            // Set.add returns false for a repeat, so only the first item per status string
            // survives: statuses a, b, a become a, b.
            uniqueHistory = orderHistory.filter { uniqueStatuses.add(it.status) }
        }

        return Triple(uniqueHistory, tmpAwaitingPaymentStatus, tmpProcessingStatus)
    }

    /**
     * Drops upcoming statuses on the general ignore list, not the pre-order one, and keeps the
     * first item per status so a duplicate never adds a second greyed-out row.
     */
    private fun getUniqueUpcomingItems(order: Order): List<StatusUpcomingItem> {
        val filterItems = order.statusInfo.upcoming.filter { item ->
            !StatusBarConfig.isStatusIgnored(OrderStatus.fromValue(item.status))
        }
        val uniqueStatus = mutableSetOf<String?>()
        return filterItems.filter { uniqueStatus.add(it.status) }
    }

    private fun isStatusIgnoredForOrder(isPreOrder: Boolean, statusItem: StatusHistoryItem): Boolean {
        return if (isPreOrder) {
            StatusBarConfig.isStatusIgnoredForPreOrders(OrderStatus.fromValue(statusItem.status))
        } else {
            StatusBarConfig.isStatusIgnored(OrderStatus.fromValue(statusItem.status))
        }
    }

    /**
     * A null reason counts as no reassignment.
     */
    private fun isDriverReassignmentReason(reason: String?) : Boolean {
        return reason?.let { status -> status == NestedStatusReason.DRIVER_ASSIGNMENT_CHANGED.value } ?: false
    }

    /**
     * Returns true as soon as any item is a pre-order status per OrderStatusUtils; an empty
     * history gives false.
     */
    private fun isPreOrder(history: List<StatusHistoryItem>): Boolean {
        history.forEach {
            if (orderStatusUtils.isPreOrder(it.status)){
                return true
            }
        }
        return false
    }

    private fun hasReason(statusHistoryItem: StatusHistoryItem): Boolean {
        return !statusHistoryItem.reason.isNullOrEmpty()
    }

    /**
     * Calls the callback exactly once per call, with true only for a DRIVER_ASSIGNED item carrying
     * the driver-assignment-changed reason.
     */
    private fun notifyDriverReassigned(statusHistoryItem: StatusHistoryItem,
                                       driverReassignCallback: (Boolean) -> Unit) {
        //Tell the callback whether the driver has been reassigned.
        if (statusHistoryItem.status == OrderStatus.DRIVER_ASSIGNED.value &&
            isDriverReassignmentReason(statusHistoryItem.reason)) {
            driverReassignCallback(true)
        } else {
            driverReassignCallback(false)
        }
    }

    /**
     * Needs both the reassignment reason and the status-bar flag; a null reason gives false.
     */
    private fun isDriverReassignedInStatusBar(reason: String?, isEnabledInStatusBar: Boolean) : Boolean {
        return reason?.let { status ->
            (status == NestedStatusReason.DRIVER_ASSIGNMENT_CHANGED.value) && isEnabledInStatusBar
        } ?: false
    }

    /**
     * If the reason maps to no nested config, the row's existing nestedStatusReasonConfig is left
     * as it was.
     */
    private fun setNestedStatusReason(statusHistoryItem : StatusHistoryItem,
                                      orderStatusBarConfig : OrderStatusBarConfig) {
        OrderStatusConfigFactory().getNestedStatuses()[NestedStatusReason.fromValue(
            statusHistoryItem.reason)]?.let { nestedStatusConfig ->
            orderStatusBarConfig.nestedStatusReasonConfig = nestedStatusConfig
        }
    }

    /**
     * Sets the subtitle only for a pre-order status with a non-empty notification time; that time
     * is parsed, formatted without seconds in the restaurant's time zone and put into the
     * pending-message string.
     */
    private fun setPreOrderSubtitle(orderStatusBarConfig: OrderStatusBarConfig,
                                    order: Order,
                                    dateResolver: OrdersDateTimeResolver,
                                    resources: Resources) {
        val timeToExpectPreOrderNotification = order.statusInfo.expectPreorderNotificationAt
        if (orderStatusUtils.isPreOrder(orderStatusBarConfig.status.value)
            && !timeToExpectPreOrderNotification.isNullOrEmpty()) {
            val preOrderTime = dateResolver.getFormattedTimeStringWithoutSecondsForEpoch(
                Dates.parseStringDate(timeToExpectPreOrderNotification),
                order.restaurantInfo.timeZone
            )
            orderStatusBarConfig.subTitlePreOrder = resources.getString(R.string.orders_label_order_status_preorder_pending_message,
            preOrderTime)
        }
    }

    /**
     * True only when the flag is on, the history held both an AWAITING_PAYMENT and a PROCESSING
     * item, and the item being drawn is the AWAITING_PAYMENT one.
     */
    private fun isAwaitingPaymentFeatureActive(orderStatusFeature: OrdersAwaitingConfirmationOrderStatusFeature,
                                               statusHistoryItem: StatusHistoryItem,
                                               awaitingPaymentStatus : StatusHistoryItem?,
                                               processingStatus : StatusHistoryItem?) : Boolean {
        return if (orderStatusFeature.isFeatureEnabled()) {
            awaitingPaymentStatus?.let {
                processingStatus?.let { processing ->
                        statusHistoryItem.status == OrderStatus.AWAITING_PAYMENT.value
                }
            } ?: false
        } else false
    }

    /**
     * Appends one config per history item that has an entry in getStatusConfigs, skipping the
     * rest. Returns the history index of the last item, or currentPosition if that item had no
     * config. Example, assuming both have configs: ACCEPTED, DRIVER_ASSIGNED gives ACCEPTED
     * completed, DRIVER_ASSIGNED active, and a return of 1.
     */
    private fun addHistoryStatuses(history: List<StatusHistoryItem>,
                                   orderStatusFeature: OrdersAwaitingConfirmationOrderStatusFeature,
                                   awaitingPaymentStatus: StatusHistoryItem?,
                                   processingStatus: StatusHistoryItem?,
                                   isDriverReassignedEnabledInStatusBar: Boolean,
                                   driverReassignCallback: (Boolean) -> Unit,
                                   currentPosition: Int,
                                   order: Order,
                                   dateResolver: OrdersDateTimeResolver,
                                   resources: Resources,
                                   dataSource: MutableList<OrderStatusBarConfig>) : Int {
        var position = currentPosition

        history.forEachIndexed { index, status ->
            val statusItem = getStatusConfigs()[OrderStatus.fromValue(status.status)]

            statusItem?.let { statusBarConfig ->
                if (isAwaitingPaymentFeatureActive(orderStatusFeature, status,
                        awaitingPaymentStatus, processingStatus)) {
                    // The awaiting-payment row borrows the nested config of the PROCESSING item's
                    // reason instead of its own.
                    OrderStatusConfigFactory().getNestedStatuses()[NestedStatusReason.fromValue(
                        processingStatus?.reason)]?.let { nestedStatusConfig ->
                        statusBarConfig.nestedStatusReasonConfig = nestedStatusConfig
                    }
                }

                val isDriverReassignedPendingNotification = isDriverReassignedInStatusBar(
                    status.reason, isDriverReassignedEnabledInStatusBar)

                //A driver_assigned reason is only shown when driver reassignment is enabled in the status bar
                if (hasReason(status)) {
                    if (status.status == OrderStatus.DRIVER_ASSIGNED.value) {
                        if (isDriverReassignedPendingNotification &&
                            isDriverReassignedEnabledInStatusBar) {
                                setNestedStatusReason(status, statusBarConfig)
                        }
                    } else {
                        //General use case, trying to process all other nested status
                        setNestedStatusReason(status, statusBarConfig)
                    }
                }

                statusBarConfig.isGreyedOut = false
                // Only the last history item becomes the active row and triggers the reassignment
                // callback; every earlier item is marked completed.
                if (status == history.last()) {
                    notifyDriverReassigned(status, driverReassignCallback)
                    statusBarConfig.isActive = true
                    statusBarConfig.isCompleted = false
                    position = index
                } else {
                    statusBarConfig.isActive = false
                    statusBarConfig.isCompleted = true
                }
                // Follows the index in history, not the position in dataSource.
                statusBarConfig.isFirstNode = index == 0

                setPreOrderSubtitle(statusBarConfig, order, dateResolver, resources)

                dataSource.add(statusBarConfig)
            }
        }
        return position
    }

    /**
     * Appends each upcoming config as inactive, not completed and greyed out, after the history
     * rows; statuses with no config are skipped. It uses the factory map directly, so PROCESSING
     * here gets the factory's config, not the -1 one.
     */
    private fun addUpcomingStatuses(upcoming : List<StatusUpcomingItem>,
                                    statusConfigs : Map<OrderStatus, OrderStatusBarConfig>,
                                    dataSource: MutableList<OrderStatusBarConfig>) {
        upcoming.forEach { status ->
            val statusItem = statusConfigs[OrderStatus.fromValue(status.status)]
            if (statusItem != null) {
                statusItem.isCompleted = false
                statusItem.isGreyedOut = true
                statusItem.isActive = false

                dataSource.add(statusItem)
            }
        }
    }

    operator fun invoke(order: Order,
                        orderStatusFeature: OrdersAwaitingConfirmationOrderStatusFeature,
                        isDriverReassignedEnabledInStatusBar: Boolean,
                        dateResolver: OrdersDateTimeResolver,
                        resources: Resources,
                        driverReassignCallback: (Boolean) -> Unit)
    : Pair<List<OrderStatusBarConfig>, Int> {
        val dataSource = mutableListOf<OrderStatusBarConfig>()
        // Returned for dine-in orders and used as the fallback index in the history pass.
        val currentPosition = 0
        if(order.isDineIn(dineInFeature)) {
            // Dine-in orders bypass history and upcoming items and show only the current status.
            dataSource.addAll(getDineInStatusConfigs(OrderStatus.fromValue(order.statusInfo.status)))
        }
        else {
            var awaitingPaymentStatus : StatusHistoryItem? = null
            var processingStatus : StatusHistoryItem? = null

            // Pre-order detection sees the unfiltered history, including statuses filterHistory
            // drops.
            val (history, _awaitingPaymentStatus, _processingStatus) = filterHistory(order, awaitingPaymentStatus,
                processingStatus, isPreOrder(order.statusInfo.history))

            awaitingPaymentStatus = _awaitingPaymentStatus
            processingStatus = _processingStatus

            val upcoming = getUniqueUpcomingItems(order)

            val newIndex = addHistoryStatuses(history = history,
                orderStatusFeature = orderStatusFeature,
                awaitingPaymentStatus = awaitingPaymentStatus,
                processingStatus = processingStatus,
                isDriverReassignedEnabledInStatusBar = isDriverReassignedEnabledInStatusBar,
                driverReassignCallback = driverReassignCallback,
                currentPosition = currentPosition,
                order = order,
                dateResolver = dateResolver,
                resources = resources,
                dataSource = dataSource)

            // Upcoming rows go after all history rows, so the returned index still points at the
            // active history row.
            addUpcomingStatuses(upcoming = upcoming,
                statusConfigs = OrderStatusConfigFactory().getStatus(),
                dataSource = dataSource)

            return dataSource to newIndex
        }

        return dataSource to currentPosition
    }
}
