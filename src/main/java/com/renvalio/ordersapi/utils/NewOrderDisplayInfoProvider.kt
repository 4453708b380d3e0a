/*
 * Builds the texts an order status view shows, choosing each one from the order's status, whether
 * the order is dine-in, and three feature flags. getOrderDetailsInfo is the entry point: it calls
 * one private builder per NewOrderDisplayInfo field. Each builder works out the OrderStatus from
 * the order's raw status value on its own, so the builders share no state between calls. Every
 * builder except getCancelledText checks dine-in first and, for dine-in orders, takes its text
 * from the dine-in use cases or leaves it empty. Other orders branch on status and then on flags,
 * falling back to string resources. getOrderDeliveryTime and getTopTextForEtaInThePast are
 * separate public helpers for time-related text.
 */
package com.renvalio.ordersapi.utils

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature
import com.renvalio.ordersapi.R
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusInfo
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.time.Dates
import com.renvalio.utilities.time.Timer
import javax.inject.Inject

class NewOrderDisplayInfoProvider @Inject constructor(
        private val application: Application,
        private val dateResolver: OrdersDateTimeResolver,
        private var timer: Timer,
        private val orderDueTimeBandHelper: OrderDueTimeBandHelper,
        private val ordersCancelledFeature: OrdersCancelledSubStatusFeature,
        private val getCancelledTextsUseCase: GetCancelledTextsUseCase,
        private val ordersNewStatusHeaderFeature: OrdersNewStatusHeaderFeature,
        private val getEtaTimeUseCase: GetEtaTimeUseCase,
        private val dineInTitleStatusUseCase: DineInTitleStatusUseCase,
        private val dineInFeature: OrdersDineInFeature
) {

    /**
     * Turns the due-date string into the Long value that dateResolver expects for date formatting
     * and its today check; how parse failures behave is left to Dates.parseStringDate.
     */
    private fun parseCurrentDueDate(statusInfo: StatusInfo): Long {
        return Dates.parseStringDate(statusInfo.currentDueDate)
    }

    /**
     * Retrieve the cancelled information based on flags and order status.
     */
    private fun getDineInCancelledSpannable(order: Order): Spannable {
        // Only a dine-in order that is CANCELED or DECLINED gets the dine-in cancelled text; every
        // other combination yields an empty spannable.
        val status = OrderStatus.fromValue(order.statusInfo.status)
        return if (isDineIn(order, dineInFeature)) {
            when (status) {
                OrderStatus.CANCELED, OrderStatus.DECLINED -> getCancelledTextsUseCase.getDineInCancelledText(application)
                else -> SpannableString("")
            }
        } else {
            SpannableString("")
        }
    }

    /**
     * Dine-in takes precedence over the cancelled-substatus flag, which takes precedence over the
     * plain resources; in every branch only CANCELED and DECLINED produce text, and all other
     * statuses return empty.
     */
    private fun getBottomText(order: Order): String {
        val orderStatus = getOrderStatus(order)
        var bottomText = ""

        if (isDineIn(order, dineInFeature)) {
            when (orderStatus) {
                // Dine-in orders show the headline here. Non-dine-in orders with the flag on show
                // the body below and put the headline in the middle text instead.
                OrderStatus.CANCELED, OrderStatus.DECLINED -> bottomText = getCancelledTextsUseCase.getHeadline(order)
                else -> Unit
            }
        } else if (ordersCancelledFeature.isFeatureEnabled()) {
            when (orderStatus) {
                OrderStatus.CANCELED, OrderStatus.DECLINED -> bottomText = getCancelledTextsUseCase.getBody(order)
                else -> Unit
            }
        } else {
            // Example: with the flag off, a non-dine-in DECLINED order gets the declined_text
            // resource. A dine-in DECLINED order never reaches this branch, whatever the flag
            // says.
            when (orderStatus) {
                OrderStatus.DECLINED -> bottomText = application.getString(R.string.ordersapi_order_status_declined_text)
                OrderStatus.CANCELED -> bottomText = application.getString(R.string.ordersapi_order_status_cancelled_text)
                else -> Unit
            }
        }

        return bottomText
    }

    /**
     * This depends only on the cancelled-substatus flag, not on dine-in. So a cancelled dine-in
     * order with the flag on gets this text as well as the dine-in spannable.
     */
    private fun getCancelledText(order: Order): String {

        return if (ordersCancelledFeature.isFeatureEnabled()) {
            when (getOrderStatus(order)) {
                OrderStatus.CANCELED, OrderStatus.DECLINED -> getCancelledTextsUseCase.getCancelledText(order)
                else -> ""
            }
        } else {
            ""
        }
    }

    private fun getMiddleSpannable(order: Order): Spannable {
        // The due time is fetched before branching, so it is computed even for dine-in orders and
        // terminal statuses that never use it.
        val dueTime = orderDueTimeBandHelper.getDueTime(order)
        val isForDelivery = order.information.isForDelivery
        val orderStatus = getOrderStatus(order)
        return when {
            // Dine-in orders show the use case's table text whatever their status, so the status
            // cases below apply only to other orders.
            isDineIn(order, dineInFeature) -> dineInTitleStatusUseCase.getTableText(order)
            else -> when (orderStatus) {
                // All in-progress statuses show the due time in the top-text style.
                OrderStatus.AWAITING_PAYMENT,
                OrderStatus.PROCESSING,
                OrderStatus.PRE_ORDER_PENDING,
                OrderStatus.ASSIGNING_DRIVER,
                OrderStatus.DRIVER_ASSIGNED,
                OrderStatus.DRIVER_AT_RESTAURANT,
                OrderStatus.ACCEPTED,
                OrderStatus.DUE_DATE_CHANGED,
                OrderStatus.DUE_DATE_DELAYED,
                OrderStatus.ORDER_READY,
                OrderStatus.DRIVER_AT_CUSTOMER,
                OrderStatus.ON_ITS_WAY -> createSpannableString(application, dueTime, R.style.OrdersApiTopText)
                OrderStatus.COMPLETED -> {
                    // Completed delivery and completed collection orders get different success
                    // strings.
                    if (isForDelivery) {
                        createSpannableString(application, application.getString(R.string.ordersapi_order_status_delivered), R.style.TextAppearance_Large_Success)
                    } else {
                        createSpannableString(application, application.getString(R.string.ordersapi_order_status_delivered_collection), R.style.TextAppearance_Large_Success)
                    }
                }
                OrderStatus.ASSUMED_COMPLETED -> {
                    // Under the new-header flag, an assumed-completed order reads as completed;
                    // without the flag it still shows the due time like an active order.
                    if (ordersNewStatusHeaderFeature.isFeatureEnabled()) {
                        createSpannableString(application, application.getString(R.string.orders_label_order_status_completed), R.style.TextAppearance_Large_Success)
                    } else {
                        createSpannableString(application, dueTime.toString(), R.style.OrdersApiTopText)
                    }
                }
                OrderStatus.DECLINED -> {
                    // With the cancelled-substatus flag on, the headline comes from the use case,
                    // matching the body that getBottomText then shows; with the flag off, a fixed
                    // resource is used.
                    val declinedText = if (ordersCancelledFeature.isFeatureEnabled()) {
                        getCancelledTextsUseCase.getHeadline(order)
                    } else {
                        application.getString(R.string.ordersapi_order_status_declined)
                    }

                    createSpannableString(application, declinedText, R.style.TextAppearance_Large_Error)

                }
                // Same choice as for DECLINED, but with the cancelled resource as the flag-off
                // fallback.
                OrderStatus.CANCELED -> {
                    val cancelledText = if (ordersCancelledFeature.isFeatureEnabled()) {
                        getCancelledTextsUseCase.getHeadline(order)
                    } else {
                        application.getString(R.string.ordersapi_order_status_cancelled)
                    }

                    createSpannableString(application, cancelledText, R.style.TextAppearance_Large_Error)
                }
                OrderStatus.DELIVERED -> {
                    createSpannableString(application, application.getString(R.string.ordersapi_order_status_delivered), R.style.TextAppearance_Large_Success)
                }
                // An UNKNOWN status yields an empty spannable.
                OrderStatus.UNKNOWN -> SpannableString("")
            }
        }

    }

    /**
     * The due date, the friendly date string and the today check are computed up front for every
     * order, including dine-in orders and statuses that never use them.
     */
    private fun getStatusTitle(order: Order): String {
        val dueDate = parseCurrentDueDate(order.statusInfo)
        val timeZone = order.restaurantInfo.timeZone
        val friendlyDate = dateResolver.getDateStringForEpoch(dueDate, timeZone)
        val isToday = dateResolver.isOrderToday(dueDate, timeZone, timer)
        val isForDelivery = order.information.isForDelivery
        val orderStatus = getOrderStatus(order)

        return when {
            // Dine-in titles come from the use case, keyed only by status.
            isDineIn(order, dineInFeature) -> dineInTitleStatusUseCase.getETAText(orderStatus)
            else -> when (getOrderStatus(order)) {
                // Pending statuses pick a placed title. Whenever isOrderToday is false for the
                // restaurant's time zone, the tomorrow wording is used instead.
                OrderStatus.AWAITING_PAYMENT,
                OrderStatus.PROCESSING,
                OrderStatus.PRE_ORDER_PENDING -> if (isToday) {
                    findPlacedString(isForDelivery)
                } else {
                    findTomorrowPlacedString(isForDelivery)
                }
                OrderStatus.ASSIGNING_DRIVER,
                OrderStatus.DRIVER_ASSIGNED,
                OrderStatus.DRIVER_AT_RESTAURANT,
                OrderStatus.ACCEPTED,
                OrderStatus.DUE_DATE_CHANGED,
                OrderStatus.DUE_DATE_DELAYED -> if (isToday) {
                    findAcceptedString(isForDelivery)
                } else {
                    findTomorrowAcceptedString(isForDelivery)
                }
                // Collection orders in these statuses reuse the accepted collection title, because
                // findOntheirWayString has a distinct string only for delivery.
                OrderStatus.ON_ITS_WAY,
                OrderStatus.ORDER_READY,
                OrderStatus.DRIVER_AT_CUSTOMER, OrderStatus.ASSUMED_COMPLETED -> findOntheirWayString(isForDelivery)
                // Terminal statuses show no title under the new-header flag; without it they show
                // the friendly due date instead of a status phrase.
                OrderStatus.COMPLETED,
                OrderStatus.DECLINED,
                OrderStatus.CANCELED,
                OrderStatus.DELIVERED -> if (ordersNewStatusHeaderFeature.isFeatureEnabled()) {
                    ""
                } else {
                    friendlyDate
                }
                OrderStatus.UNKNOWN -> ""
            }
        }
    }

    /**
     * Status lookup shared by the builders; each call maps the raw status again through
     * OrderStatus.fromValue.
     */
    private fun getOrderStatus(order: Order) = OrderStatus.fromValue(order.statusInfo.status)

    /**
     * Each find helper below picks the delivery resource when isForDelivery is true and the
     * collection resource otherwise.
     */
    private fun findPlacedString(isForDelivery: Boolean): String = if (isForDelivery) {
        application.getString(R.string.ordersapi_new_order_status_details_title_placed)
    } else {
        application.getString(R.string.ordersapi_new_order_status_details_title_placed_collection)
    }

    private fun findTomorrowPlacedString(isForDelivery: Boolean): String = if (isForDelivery) {
        application.getString(R.string.ordersapi_new_order_status_details_title_placed_tomorrow)
    } else {
        application.getString(R.string.ordersapi_new_order_status_details_title_placed_collection_tomorrow)
    }

    private fun findAcceptedString(isForDelivery: Boolean) = if (isForDelivery) {
        application.getString(R.string.ordersapi_new_order_status_details_title_accepted)
    } else {
        application.getString(R.string.ordersapi_new_order_status_details_title_accepted_collection)
    }

    private fun findOntheirWayString(isForDelivery: Boolean) = if (isForDelivery) {
        application.getString(R.string.ordersapi_new_order_status_details_title_oiw)
    } else {
        application.getString(R.string.ordersapi_new_order_status_details_title_accepted_collection)
    }

    private fun findTomorrowAcceptedString(isForDelivery: Boolean) = if (isForDelivery) {
        application.getString(R.string.ordersapi_new_order_status_details_title_accepted_tomorrow)
    } else {
        application.getString(R.string.ordersapi_new_order_status_details_title_accepted_collection_tomorrow)
    }

    /**
     * Returns fixed resource text; nothing here checks whether the ETA is actually in the past.
     */
    fun getTopTextForEtaInThePast(): String {
        return application.getString(R.string.orders_label_eta_in_the_past_top_text)
    }

    /**
     * For dine-in orders this returns table text or an empty string. For all other orders it
     * returns whatever GetEtaTimeUseCase yields when invoked with the order.
     */
    fun getOrderDeliveryTime(order: Order): String {
        return if (isDineIn(order, dineInFeature)) {
            // cancelled or declined dine-in orders show no table text
            val orderStatus = OrderStatus.fromValue(order.statusInfo.status)
            // Example: a dine-in ACCEPTED order with tableId 12 formats the table resource with
            // 12, while a null dineInInformation or null tableId falls back to the unknown-table
            // resource.
            if (orderStatus == OrderStatus.CANCELED || orderStatus == OrderStatus.DECLINED) ""
            else order.information.dineInInformation?.tableId?.let { tableId ->
                application.getString(R.string.orders_order_dine_in_table, tableId)
            } ?: application.getString(R.string.orders_order_dine_in_table_unknown)
        } else getEtaTimeUseCase(order)
    }

    /**
     * Each builder reads the status independently, so the order of these calls does not matter.
     * voucherText is not passed, so it keeps its empty default.
     */
    fun getOrderDetailsInfo(order: Order) =

            NewOrderDisplayInfo(topText = getStatusTitle(order),
                    middleText = getMiddleSpannable(order),
                    bottomText = getBottomText(order),
                    cancelledText = getCancelledText(order),
                    cancelledSpannableText = getDineInCancelledSpannable(order))

}
