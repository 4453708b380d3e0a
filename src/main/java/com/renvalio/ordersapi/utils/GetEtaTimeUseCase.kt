/*
 * Chooses the time text shown for an order from its status. Completed-type statuses get the due
 * time band when isOrderToday holds for the due date in the restaurant's time zone, and the
 * formatted date otherwise. Canceled or declined orders get the formatted date, and all other
 * statuses get an empty string.
 */
package com.renvalio.ordersapi.utils

import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusInfo
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.time.Dates
import com.renvalio.utilities.time.Timer
import javax.inject.Inject

class GetEtaTimeUseCase @Inject constructor(
    private val dateResolver: OrdersDateTimeResolver,
    private var timer: Timer,
    private var orderTimeBandHelper: OrderDueTimeBandHelper
) {

    private fun parseDueDate(statusInfo: StatusInfo): Long {
        return Dates.parseStringDate(statusInfo.currentDueDate)
    }

    /**
     * All four values are computed before the status is checked, so the due date is parsed even
     * when the result is empty.
     */
    operator fun invoke(order: Order): String {
        val dueDate = parseDueDate(order.statusInfo)
        val dueTime = orderTimeBandHelper.getDueTime(order)
        val formattedDate = dateResolver.getDateStringForEpoch(dueDate, order.restaurantInfo.timeZone)
        val orderToday = dateResolver.isOrderToday(dueDate, order.restaurantInfo.timeZone, timer)

        return when (OrderStatus.fromValue(order.statusInfo.status)) {
            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.DELIVERED,
            OrderStatus.COMPLETED -> {
                if (!orderToday) formattedDate else dueTime
            }
            OrderStatus.CANCELED,
            OrderStatus.DECLINED -> formattedDate
            else -> ""
        }
    }
}
