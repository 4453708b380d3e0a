/*
 * Produces the texts for a dine-in order's status screen, branching on whether the order status is
 * canceled or declined. getTableText and getETAText take opposite sides of that split, and
 * getCompletedText gives the cancelled label only on the canceled side.
 */
package com.renvalio.ordersapi.utils

import android.content.Context
import android.text.Spannable
import com.renvalio.ordersapi.R
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.time.Dates
import javax.inject.Inject

class DineInTitleStatusUseCase @Inject constructor(
    private val context: Context,
    private val dateResolver: OrdersDateTimeResolver
) {

    fun getTableText(order: Order): Spannable {
        val orderStatus = OrderStatus.fromValue(order.statusInfo.status)

        // A canceled or declined order shows its current due date, formatted in the restaurant's
        // time zone, instead of a table.
        if (orderStatus == OrderStatus.CANCELED || orderStatus == OrderStatus.DECLINED) {
            val dueDate = Dates.parseStringDate(order.statusInfo.currentDueDate)
            return createSpannableString(
                context,
                dateResolver.getDateStringForEpoch(dueDate, order.restaurantInfo.timeZone),
                R.style.TextAppearance_Medium_Success
            )
        } else {
            // A null table ID picks the unknown-table string, and the ID is passed as the format
            // argument in both cases.
            val tableId = order.information.dineInInformation?.tableId
            return createSpannableString(
                context,
                context.getString(
                    when (tableId) {
                        null -> R.string.orders_order_dine_in_table_unknown
                        else -> R.string.orders_order_dine_in_table
                    },
                    tableId
                ),
                R.style.TextAppearance_Large_Success
            )
        }
    }

    fun getCompletedText(order: Order): String {
        val orderStatus = OrderStatus.fromValue(order.statusInfo.status)
        return when (orderStatus) {
            OrderStatus.CANCELED,
            OrderStatus.DECLINED -> context.getString(R.string.orders_cancelled_order_cancelled)
            else -> ""
        }
    }

    /**
     * Takes a status that is already parsed, unlike the other two methods, which parse it from the
     * order.
     */
    fun getETAText(orderStatus: OrderStatus): String {
        return when (orderStatus) {
            OrderStatus.CANCELED,
            OrderStatus.DECLINED -> ""
            else -> context.getString(R.string.orders_order_status_dine_in)
        }
    }
}
