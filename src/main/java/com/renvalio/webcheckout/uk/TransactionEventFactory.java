/*
 * Turns order details into the "Transaction" TrackingEvent that OrderEventLogger sends.
 * getTransactionEvent reads a stored order count through the persistence helper and takes the
 * current time. It then sets a fixed screen path, a tax of 0.0, the passed order fields, and a
 * date string and weekday derived from that time.
 */
package com.renvalio.webcheckout.uk;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.utilities.io.KeyValuePersistenceHelper;
import com.renvalio.utilities.time.Dates;

import java.util.TimeZone;

import java.util.Calendar;

public class TransactionEventFactory {

    /**
     * Only read here, through restore; this class never writes the count back.
     */
    private final KeyValuePersistenceHelper<OrderCountData> orderCountPersistence;

    public TransactionEventFactory(KeyValuePersistenceHelper<OrderCountData> orderCountPersistence) {
        this.orderCountPersistence = orderCountPersistence;
    }

    /**
     * Gets the current timestamp as a Unix epoch value (in UTC)
     *
     * @return the current timestamp (ms)
     */
    private long getCurrentTimeMillisUtc() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar.getTimeInMillis();
    }

    public TrackingEvent getTransactionEvent(String paymentMethod,
                                             String orderId,
                                             double orderTotal,
                                             int itemCount,
                                             double orderDeliveryCharge,
                                             double orderSubTotal,
                                             double orderTipAmount,
                                             String orderVoucherCode,
                                             double orderVoucherAmount,
                                             String consumerStatus) {

        // Seeded with 0L before restore is handed the object to fill from storage; the count read
        // next is whatever the object holds after that call.
        final OrderCountData orderCountData = new OrderCountData(0L);
        orderCountPersistence.restore(orderCountData);
        // This stored count is what gets reported as transactionData_nOrdersInSession.
        int orderCount = orderCountData.getOrderCount();

        // The date string and the weekday both come from this one timestamp, so they describe the
        // same instant even when the event is built across midnight.
        final long timeStamp = getCurrentTimeMillisUtc();
        return TrackingEvent.builder()
                .setType("Transaction")
                .addData("Screen", "/orders/confirmed")
                .addData("transactionData_newTransactionId", orderId)
                .addData("transactionData_totalAmount", orderTotal)
                .addData("transactionData_deliveryFee", orderDeliveryCharge)
                .addData("transactionData_tax", 0.0)
                .addData("transactionData_tip", orderTipAmount)
                .addData("transactionData_subTotalAmount", orderSubTotal)
                .addData("transactionData_nOrdersInSession", orderCount)
                .addData("transactionData_nTotalItems", itemCount)
                .addData("transactionData_paymentMethod", paymentMethod)
                .addData("transactionData_voucherCode", orderVoucherCode)
                .addData("transactionData_voucherAmount", orderVoucherAmount)
                .addData("userData_consumerStatus", consumerStatus)
                .addData("transactionData_dateUTC", Dates.getYearMonthDayString(timeStamp))
                .addData("transactionData_dayOfWeek", Dates.getFormattedDayOfWeek(Dates.getDayOfWeek(timeStamp)))
                .build();
    }
}
