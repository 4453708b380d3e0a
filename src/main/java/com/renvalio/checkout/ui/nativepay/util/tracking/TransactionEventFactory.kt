/*
 * Assembles one TrackingEvent of type Transaction from the order values the caller passes in. It
 * adds the order count read through the persistence helper and two date fields taken from a single
 * timestamp. Apart from the fixed zero tax, the factory computes no amount itself. Each call reads
 * the stored count again, so a count saved between two calls shows up in the second event.
 */
package com.renvalio.checkout.ui.nativepay.util.tracking

import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.utilities.io.KeyValuePersistenceHelper
import com.renvalio.utilities.time.Dates
import java.util.Calendar
import java.util.TimeZone

/**
 * Builds the "Transaction" tracking event of an order paid on the native pay screen, stamped with
 * the stored order count and the current date (UTC).
 */
internal class TransactionEventFactory(
    private val orderCountPersistence: KeyValuePersistenceHelper<OrderCountData>
) {

    /**
     * Every field of the event arrives as its own parameter, which is why the parameter-count
     * warning is suppressed.
     */
    @Suppress("LongParameterList")
    fun getTransactionEvent(
        paymentMethod: String,
        orderId: String,
        orderTotal: Double,
        itemCount: Int,
        orderDeliveryCharge: Double,
        orderSubTotal: Double,
        orderTipAmount: Double,
        orderVoucherCode: String,
        orderVoucherAmount: Double,
        consumerStatus: String
    ): TrackingEvent {
        // restore fills the object it is given. That object starts at 0L, so 0 is the count
        // reported if restore sets nothing.
        val orderCountData = OrderCountData(0L)
        orderCountPersistence.restore(orderCountData)
        // One timestamp feeds both date fields, so they describe the same moment.
        val timeStamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        // All keys are fixed strings. The tax is always 0.0. The day of week goes through
        // Dates.getDayOfWeek and then getFormattedDayOfWeek, both from the same timestamp as the
        // date.
        return TrackingEvent.builder()
            .setType("Transaction")
            .addData("Screen", "/orders/confirmed")
            .addData("transactionData_newTransactionId", orderId)
            .addData("transactionData_totalAmount", orderTotal)
            .addData("transactionData_deliveryFee", orderDeliveryCharge)
            .addData("transactionData_tax", 0.0)
            .addData("transactionData_tip", orderTipAmount)
            .addData("transactionData_subTotalAmount", orderSubTotal)
            .addData("transactionData_nOrdersInSession", orderCountData.orderCount)
            .addData("transactionData_nTotalItems", itemCount)
            .addData("transactionData_paymentMethod", paymentMethod)
            .addData("transactionData_voucherCode", orderVoucherCode)
            .addData("transactionData_voucherAmount", orderVoucherAmount)
            .addData("userData_consumerStatus", consumerStatus)
            .addData("transactionData_dateUTC", Dates.getYearMonthDayString(timeStamp))
            .addData("transactionData_dayOfWeek", Dates.getFormattedDayOfWeek(Dates.getDayOfWeek(timeStamp)))
            .build()
    }
}
