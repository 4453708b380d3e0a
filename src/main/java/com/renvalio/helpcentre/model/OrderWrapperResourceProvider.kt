/*
 * Turns an order's status into display values: a due-time string and a styled status label. Both
 * methods map the raw status through OrderStatus.fromValue and use an exhaustive when expression,
 * so a new enum value must be handled in both before the code compiles.
 */
package com.renvalio.helpcentre.model

import android.content.Context
import android.text.SpannableString
import com.renvalio.helpcentre.R
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.OrderStatus.*
import com.renvalio.ordersapi.utils.OrderDueTimeBandHelper
import com.renvalio.utilities.text.SpannableExtensions.bold
import com.renvalio.utilities.text.SpannableExtensions.colorResource
import com.renvalio.utilities.text.SpannableExtensions.spannable
import javax.inject.Inject

class OrderWrapperResourceProvider @Inject constructor(private val orderDueTimeBandHelper: OrderDueTimeBandHelper) {

    /**
     * The helper is always called, even when its result is dropped; active statuses and
     * ASSUMED_COMPLETED return that due time, while COMPLETED, DELIVERED, CANCELED, DECLINED and
     * UNKNOWN return an empty string.
     */
    fun getDueTimeForStatus(order: Order): String {
        val dueTime = orderDueTimeBandHelper.getDueTime(order)
        return when (OrderStatus.fromValue(order.statusInfo.status)) {
            ASSUMED_COMPLETED, ACCEPTED, ASSIGNING_DRIVER, AWAITING_PAYMENT, DRIVER_ASSIGNED,
            DRIVER_AT_CUSTOMER, DRIVER_AT_RESTAURANT, DUE_DATE_CHANGED, DUE_DATE_DELAYED,
            ON_ITS_WAY, ORDER_READY, PRE_ORDER_PENDING, PROCESSING -> dueTime
            COMPLETED, DELIVERED, CANCELED, DECLINED, UNKNOWN -> ""
        }
    }

    /**
     * Most statuses, including CANCELED, DECLINED and UNKNOWN, reuse OrderWrapper's plain text;
     * only ASSUMED_COMPLETED, COMPLETED and DELIVERED get bold success-coloured text.
     */
    fun getOrderStatusSpannable(order: Order, context: Context): SpannableString {
        val resources = context.resources
        return when (OrderStatus.fromValue(order.statusInfo.status)) {
            ACCEPTED, ASSIGNING_DRIVER, AWAITING_PAYMENT, DRIVER_ASSIGNED, DRIVER_AT_CUSTOMER,
            DRIVER_AT_RESTAURANT, DUE_DATE_CHANGED, DUE_DATE_DELAYED, ON_ITS_WAY, ORDER_READY,
            PRE_ORDER_PENDING, PROCESSING, CANCELED, DECLINED, UNKNOWN ->
                SpannableString(OrderWrapper.getOrderStatusText(order, resources))
            // Shows the delivered label whatever the order type, unlike the branch below.
            ASSUMED_COMPLETED ->
                spannable {
                    colorResource(context, R.color.text_color_success,
                        bold(resources.getString(R.string.orders_label_status_delivered))
                    )
                }
            // A delivery order gets the delivery wording and any other order gets the collection
            // wording, so COMPLETED and DELIVERED look the same for a given order.
            COMPLETED, DELIVERED -> {
                val completedStatus =
                    if (order.information.isForDelivery) {
                        resources.getString(R.string.orders_label_status_completed_delivery)
                    } else {
                        resources.getString(R.string.orders_label_status_completed_collection)
                    }

                spannable {
                    colorResource(context, R.color.text_color_success,
                        bold(completedStatus)
                    )
                }
            }
        }
    }
}
