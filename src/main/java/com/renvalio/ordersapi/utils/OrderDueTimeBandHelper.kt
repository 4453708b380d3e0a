/*
 * Builds the due-time text shown for an order, choosing between three renderings. getDueTime reads
 * the order's due date, delivery and ASAP flags, status and estimated completion, then takes the
 * first case that matches. The three cases are a band running forward from the due date by the
 * checkout feature's increment, the estimated completion range from the post-order feature, or the
 * single due time. The private helpers turn parsed epoch millis into text in the timer's time
 * zone.
 */
package com.renvalio.ordersapi.utils

import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature
import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature
import com.renvalio.ordersapi.model.DateTimeRange
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.OrderStatus.ACCEPTED
import com.renvalio.ordersapi.model.OrderStatus.PRE_ORDER_PENDING
import com.renvalio.ordersapi.model.OrderStatus.PROCESSING
import com.renvalio.ordersapi.model.StatusInfo
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.time.Dates
import com.renvalio.utilities.time.Timer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderDueTimeBandHelper @Inject constructor(
    private val dateResolver: OrdersDateTimeResolver,
    private val ordersTimeBandsPostOrderFeature: OrdersTimeBandsPostOrderFeature,
    private val checkoutDeliveryTimeBandsFeature: CheckoutDeliveryTimeBandsFeature,
    private var timer: Timer
) {
    private fun parseCurrentDueDate(statusInfo: StatusInfo): Long =
        Dates.parseStringDate(statusInfo.currentDueDate)

    /**
     * Yields an empty string when the resolver returns null, so a range built from two calls can
     * come out as just the dash.
     */
    private fun getFormattedTime(currentDueDate: Long, timezone: String) =
        dateResolver.getFormattedTimeStringWithoutSecondsForEpoch(currentDueDate, timezone).orEmpty()

    private fun getOrderStatus(order: Order) = OrderStatus.fromValue(order.statusInfo.status)

    /**
     * Formats the due time minus minutesToSubtract and the due time plus minutesToAdd, joined by
     * an en dash with no spaces. Minutes are turned into millis first, so minutesToAdd 15 moves
     * the end 900,000 ms later.
     */
    private fun getDueTimeRange(
        currentDueDate: Long,
        timezone: String,
        minutesToSubtract: Int,
        minutesToAdd: Int
    ) =
        getFormattedTime(
            currentDueDate - TimeUnit.MINUTES.toMillis(minutesToSubtract.toLong()), timezone) +
            "\u2013" + getFormattedTime(
            currentDueDate + TimeUnit.MINUTES.toMillis(minutesToAdd.toLong()), timezone)

    private fun getEstimatedCompletionTime(estimatedCompletion: DateTimeRange, timezone: String, currentDueDate: Long): String {
        val start = Dates.parseStringDate(estimatedCompletion.start)
        val end = Dates.parseStringDate(estimatedCompletion.end)
        // A zero from parsing either bound drops the range and shows only the due time. With both
        // bounds present, the two times are joined by a spaced en dash.
        return if (start != 0L && end != 0L) {
            "${getFormattedTime(start, timezone)} " +
                    "\u2013" +
                    " ${getFormattedTime(end, timezone)}"
        } else {
            getFormattedTime(currentDueDate, timezone)
        }
    }

    fun getDueTime(order: Order): String {
        val timeZone = timer.timeZone
        val currentDueDate = parseCurrentDueDate(order.statusInfo)
        val isForDelivery = order.information.isForDelivery
        val isAsap = order.information.isAsap
        val status = getOrderStatus(order)
        val estimatedCompletion = order.statusInfo.estimatedCompletion

        // Cases are tried in order, and the second one needs the checkout feature off. So while
        // that feature is on, an ASAP or collection order gets the single due time.
        return when {
            // Checkout time bands experiment
            checkoutDeliveryTimeBandsFeature.isFeatureEnabled() && !isAsap && isForDelivery && status in CHECKOUT_TIME_BAND_EXPERIMENT_VALID_ORDER_STATUS -> {
                getDueTimeRange(
                    currentDueDate,
                    timeZone,
                    minutesToSubtract = 0,
                    minutesToAdd = checkoutDeliveryTimeBandsFeature.timeBandIncrement
                )
            }
            // Order time bands experiment
            ordersTimeBandsPostOrderFeature.isFeatureEnabled() && !checkoutDeliveryTimeBandsFeature.isFeatureEnabled() && estimatedCompletion != null -> {
                getEstimatedCompletionTime(estimatedCompletion, timeZone, currentDueDate)
            }
            // Default; no active time bands feature or not applicable
            else -> {
                getFormattedTime(currentDueDate, timeZone)
            }
        }
    }

    companion object {
        /**
         * Checked only while the checkout feature is on. A scheduled delivery order in any other
         * status then shows the single due time.
         */
        val CHECKOUT_TIME_BAND_EXPERIMENT_VALID_ORDER_STATUS = listOf(
            PRE_ORDER_PENDING,
            PROCESSING,
            ACCEPTED
        )
    }
}
