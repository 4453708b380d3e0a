/*
 * Tells whether an order was created on the current calendar day, with both times read in the
 * timer's time zone.
 */
package com.renvalio.ordersapi.utils

import com.renvalio.ordersapi.model.Order
import com.renvalio.utilities.time.Timer
import javax.inject.Inject

class OrderPlacedTodayUseCase @Inject constructor(private val timer: Timer) {

    operator fun invoke(order: Order): Boolean {
        val timeZone = timer.timeZone
        val currentDateTime = timer.getCurrentDateTime(timeZone)
        val orderCreatedDateTime = timer.getDateTimeFrom(order.information.createdAt, timeZone)
        // Matching the day of year alone would also match the same date in another year, so the
        // year is compared too. An order from 31 December seen on 1 January yields false.
        return currentDateTime.dayOfYear == orderCreatedDateTime.dayOfYear &&
            currentDateTime.year == orderCreatedDateTime.year
    }
}
