/*
 * Flattens an OrderTrack into a PreviousOrder tracking event. Screen, action, list name and
 * position come from the track. Status, both ids, payment totals, item count, rating, creation
 * date and restaurant name, id and open state come from its order. The creation timestamp is cut
 * down to an eight-digit year-month-day string before it is sent.
 */
package com.renvalio.ordersapi.events

import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.ordersapi.model.Order
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object OrderMapper {

    /**
     * Takes an ISO zoned date-time and keeps the calendar day in that string's own zone;
     * unparseable input throws DateTimeParseException and aborts the whole mapping.
     */
    private fun reformatDate(isoZonedDateTime: String): String =
        ZonedDateTime.parse(isoZonedDateTime).format(DateTimeFormatter.ofPattern("yyyyMMdd"))

    @JvmStatic
    fun toTrackingEvent(orderTrack: OrderTrack): TrackingEvent {
        val order = orderTrack.order

        return TrackingEvent.Builder()
            .setType("PreviousOrder")
            .addData("screenName", orderTrack.screenName)
            .addData("action", orderTrack.action.value)
            .addData("ordersData_status", order.statusInfo.status)
            .addData("ordersData_list", orderTrack.listName)
            .addData("ordersData_position", orderTrack.listPosition)
            .addData("ordersData_transactionId", order.friendlyId)
            .addData("ordersData_newTransactionId", order.id)
            .addData("ordersData_totalAmount", order.paymentInfo.totals.totalPaid)
            .addData("ordersData_subTotalAmount", order.paymentInfo.totals.subtotal)
            .addData("ordersData_deliveryFee", order.paymentInfo.totals.fees)
            .addData("ordersData_items", order.basketInfo.items.size)
            .addData("ordersData_rating", order.reviewInfo.ratingCode)
            .addData("ordersData_date", reformatDate(order.information.createdAt))
            .addData("ordersData_tr_name", order.restaurantInfo.displayName.lowercase(Locale.getDefault()))
            .addData("ordersData_tr_id", order.restaurantInfo.id)
            .addData("ordersData_tr_open", !order.restaurantInfo.isClosed)
            .build()
    }
}
