/*
 * Builds the texts, link target and tracking event for an order's cancelled state, mostly driven
 * by the nested status reason parsed from the order's status reason string. Each public method
 * parses that reason on its own, so the methods can be called in any order and share no state
 * beyond the injected resources, event logger and dine-in flag. The headline also depends on
 * whether the order is dine-in, and the refund note depends on whether any payment item is cash.
 */
package com.renvalio.ordersapi.utils

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.ordersapi.R
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.NestedStatusReason
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import javax.inject.Inject

class GetCancelledTextsUseCase @Inject constructor(
    private val resources: Resources,
    private val eventLogger: EventLogger,
    private val dineInFeature: OrdersDineInFeature
) {

    /**
     * Compared by exact string equality against each payment item's method.
     */
    private val cashPaymentMethod = "Cash"

    /**
     * Only CUSTOMER_UNREACHABLE leads to MENU, and every other reason, UNKNOWN included, leads to
     * SERP.
     */
    fun getCTALink(order: Order): Locations {
        val status = getNestedStatusReason(order)

        return when (status) {
            NestedStatusReason.CUSTOMER_UNREACHABLE -> Locations.MENU
            else -> Locations.SERP
        }
    }

    /**
     * Mirrors getCTALink: the order-again text pairs with MENU and the try text with every other
     * reason.
     */
    fun getCTAText(order: Order): String? {
        val status = getNestedStatusReason(order)

        return when (status) {
            NestedStatusReason.CUSTOMER_UNREACHABLE -> {
                resources.getString(R.string.orders_cancelled_cta_order_again)
            }
            else -> resources.getString(R.string.orders_cancelled_cta_try)
        }
    }

    /**
     * Several reasons share one string, and only the first three cases put the restaurant's
     * display name into it; a reason not listed here yields an empty string.
     */
    fun getBody(order: Order): String {
        val status = getNestedStatusReason(order)

        return when (status) {
            NestedStatusReason.SYSTEM_CANCELED, NestedStatusReason.RESTAURANT_REJECTED ->
                resources.getString(R.string.orders_cancelled_system_cancelled_body, order.restaurantInfo.displayName)
            NestedStatusReason.RESTAURANT_BUSY ->
                resources.getString(R.string.orders_cancelled_restaurant_busy_body, order.restaurantInfo.displayName)
            NestedStatusReason.CUSTOMER_UNREACHABLE ->
                resources.getString(R.string.orders_cancelled_customer_unreachable_body, order.restaurantInfo.displayName)
            NestedStatusReason.CUSTOMER_ABSENT -> resources.getString(R.string.orders_cancelled_customer_absent_body)
            NestedStatusReason.DRIVER_UNAVAILABLE -> resources.getString(R.string.orders_cancelled_driver_unavailable_body)
            NestedStatusReason.RESTAURANT_DECLINED,
            NestedStatusReason.RESTAURANT_CANCELED -> resources.getString(R.string.orders_cancelled_restaurant_cancelled_body)
            NestedStatusReason.CUSTOMER_DECLINED,
            NestedStatusReason.CUSTOMER_CANCELED -> resources.getString(R.string.orders_cancelled_customer_cancelled_body)
            NestedStatusReason.UNKNOWN -> resources.getString(R.string.orders_order_status_cancelled_default_text)
            else -> ""
        }
    }

    /**
     * Appends the message, a space and the link text, then spans only the link text. Example: a
     * 20-character message and a 10-character link text give a length of 31, so the span runs from
     * 21 to 31.
     */
    fun getDineInCancelledText(context: Context): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(context.getString(R.string.orders_order_dine_in_cancelled_message))

        val articleText = context.getString(R.string.orders_order_dine_in_cancelled_message_link_text)
        spannableStringBuilder.append(" ").append(articleText)

        // Tapping the link starts the help-page activity through the passed context, not through
        // the injected resources.
        val articleSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openDineInHelpLink(context)
            }
        }

        spannableStringBuilder.setSpan(
            articleSpan,
            spannableStringBuilder.length - articleText.length,
            spannableStringBuilder.length,
            0
        )

        return spannableStringBuilder
    }

    /**
     * A single cash payment item suppresses the refund note entirely, even if the other items are
     * not cash.
     */
    fun getCancelledText(order: Order): String {
        return if (hasCashPayment(order)) {
            ""
        } else {
            resources.getString(R.string.orders_cancelled_body_refund)
        }
    }

    fun isCancelledOrDeclined(order: Order): Boolean {
        return order.statusInfo.status == OrderStatus.CANCELED.value ||
                order.statusInfo.status == OrderStatus.DECLINED.value
    }

    /**
     * The dine-in check comes first, so a dine-in order gets the plain cancelled headline even
     * when its reason is SYSTEM_CANCELED or RESTAURANT_REJECTED.
     */
    fun getHeadline(order: Order): String {
        val nestedStatusReason = getNestedStatusReason(order)

        return when {
            isDineIn(order, dineInFeature) -> resources.getString(R.string.orders_cancelled_order_cancelled)
            nestedStatusReason == NestedStatusReason.SYSTEM_CANCELED ||
                nestedStatusReason == NestedStatusReason.RESTAURANT_REJECTED ->
                resources.getString(R.string.orders_cancelled_unsuccessful_order)
            else -> resources.getString(R.string.orders_cancelled_order_cancelled)
        }
    }

    private fun getNestedStatusReason(order: Order): NestedStatusReason =
        NestedStatusReason.fromValue(order.statusInfo.statusReason)

    /**
     * Stops at the first cash item, and an empty list returns false.
     */
    private fun hasCashPayment(order: Order): Boolean {
        for (item in order.paymentInfo.paymentItems) {
            if (item.paymentMethod == cashPaymentMethod) {
                return true
            }
        }
        return false
    }

    fun trackNestedReason(order: Order) {
        val cancelledOrDeclined = isCancelledOrDeclined(order)
        val nestedStatusReason = getNestedStatusReason(order)

        // Logs only when the order is cancelled or declined and its reason parsed to something
        // other than UNKNOWN; the label joins the raw status and reason strings with " | ".
        if (cancelledOrDeclined && nestedStatusReason != NestedStatusReason.UNKNOWN) {
            val trackingEvent = TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "order_detail_status")
                .addData("eventLabel", order.statusInfo.status + " | " + order.statusInfo.statusReason)
                .build()
            eventLogger.logEvent(trackingEvent)
        }
    }
}
