/*
 * Reports a completed order to two analytics sinks. trackOrderReceived forwards its arguments to
 * logTransactionEvent. That method first sends a Facebook "Transaction" event with currency,
 * amount, item count, restaurant and order id, then asks TransactionEventFactory for a
 * TrackingEvent and logs it through EventLogger. The first-purchase event is separate and must be
 * called on its own; nothing here decides whether an order is the first.
 */
package com.renvalio.webcheckout.uk;

import androidx.annotation.NonNull;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.analytics.events.TrackingEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OrderEventLogger {

    /**
     * Every Facebook transaction is reported in this currency, since no currency is passed in.
     */
    private static String CURRENCY = "GBP";
    private static String FB_ORDER_ID_KEY = "fb_order_id";
    private static String FIRST_PURCHASE_EVENT = "je_first_app_purchase";

    private final TransactionEventFactory transactionEventFactory;
    private final EventLogger eventLogger;
    private final FacebookAnalyticsTool facebookAnalyticsTool;

    public OrderEventLogger(TransactionEventFactory transactionEventFactory, EventLogger eventLogger, FacebookAnalyticsTool facebookAnalyticsTool) {
        this.transactionEventFactory = transactionEventFactory;
        this.eventLogger = eventLogger;
        this.facebookAnalyticsTool = facebookAnalyticsTool;
    }

    /**
     * restaurantId is sent only here, as fb_content_id, because the TrackingEvent built later
     * never receives it. Primitives are boxed into the map; for example, orderTotal 12.5 becomes a
     * Double and itemCount 3 an Integer.
     */
    private void logFacebookTransaction(String orderId,
                                        long restaurantId,
                                        double orderTotal,
                                        int itemCount) {
        Map<String, Object> transactionItems = new HashMap<>();
        transactionItems.put("currency", CURRENCY);
        transactionItems.put("purchaseAmount", orderTotal);
        transactionItems.put("fb_num_items", itemCount);
        transactionItems.put("fb_content_id", restaurantId);
        transactionItems.put(FB_ORDER_ID_KEY, orderId);

        facebookAnalyticsTool.logEvent("Transaction", transactionItems);
    }

    private void logTransactionEvent(String paymentMethod,
                                     String orderId,
                                     long restaurantId,
                                     double orderTotal,
                                     int itemCount,
                                     double orderDeliveryCharge,
                                     double orderSubTotal,
                                     double orderTipAmount,
                                     String orderVoucherCode,
                                     double orderVoucherAmount,
                                     String consumerStatus) {

        // Facebook is logged before the tracking event is built, so if the factory or eventLogger
        // throws, the Facebook event has already been sent.
        logFacebookTransaction(orderId, restaurantId, orderTotal, itemCount);

        final TrackingEvent transactionEvent = this.transactionEventFactory.getTransactionEvent(
                paymentMethod,
                orderId,
                orderTotal,
                itemCount,
                orderDeliveryCharge,
                orderSubTotal,
                orderTipAmount,
                orderVoucherCode,
                orderVoucherAmount,
                consumerStatus);
        eventLogger.logEvent(transactionEvent);
    }

    public void logFacebookFirstPurchaseEvent() {
        // Sent with an empty, immutable parameter map.
        facebookAnalyticsTool.logEvent(FIRST_PURCHASE_EVENT, Collections.emptyMap());
    }

    public void trackOrderReceived(
            @NonNull final String paymentMethod,
            final String orderId,
            final long restaurantId,
            final int orderItemQuantity,
            final double orderTotal,
            final double orderDeliveryCharge,
            final double orderSubTotal,
            final double orderTipAmount,
            final String orderVoucherCode,
            final double orderVoucherAmount,
            final String consumerStatus) {

        // orderItemQuantity comes before orderTotal in this method's parameters but after it in
        // logTransactionEvent's. Because an int widens silently to a double, swapping them would
        // still compile.
        logTransactionEvent(paymentMethod, orderId, restaurantId, orderTotal, orderItemQuantity, orderDeliveryCharge, orderSubTotal, orderTipAmount, orderVoucherCode, orderVoucherAmount, consumerStatus);
    }
}
