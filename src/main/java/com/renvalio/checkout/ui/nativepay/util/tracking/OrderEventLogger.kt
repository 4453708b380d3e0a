/*
 * Records a placed order with two analytics sinks: a Facebook "Transaction" event built from a
 * plain map, and a general event that TransactionEventFactory builds and EventLogger sends. Both
 * trackOrderReceived overloads map their arguments onto logTransactionEvent, which sends the
 * Facebook event first and then builds and logs the general one. The overload without voucher
 * arguments passes no code and a zero amount. logFacebookFirstPurchaseEvent stands apart and sends
 * a named event with an empty map. No state is held beyond the three injected collaborators.
 */
package com.renvalio.checkout.ui.nativepay.util.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool

/**
 * This calls the underlying interfaces/classes which can do individual event tracking.
 */
internal class OrderEventLogger(
    private val mTransactionEventFactory: TransactionEventFactory,
    private val mEventLogger: EventLogger,
    private val mFacebookLogger: FacebookAnalyticsTool
) {

    private fun logFacebookTransaction(orderId: String, restaurantId: Long, basketTotal: Double, totalItems: Int) {
        val eventData = HashMap<String, Any>()
        // The currency is fixed here and not taken from any argument.
        eventData["currency"] = "GBP"
        eventData["purchaseAmount"] = basketTotal
        eventData["fb_num_items"] = totalItems
        eventData["fb_content_id"] = restaurantId
        eventData["fb_order_id"] = orderId
        mFacebookLogger.logEvent("Transaction", eventData)
    }

    private fun logTransactionEvent(
        paymentMethod: String, orderId: String, restaurantJeid: Long, basketTotal: Double,
        totalItems: Int, deliveryCharge: Double, subTotal: Double, tipAmount: Double, voucherCode: String?,
        voucherAmount: Double, consumerStatus: String
    ) {
        // Facebook receives the full basket total, not the subtotal, plus the restaurant id as its
        // content id.
        logFacebookTransaction(orderId, restaurantJeid, basketTotal, totalItems)
        val orderEvent = mTransactionEventFactory.getTransactionEvent(
            paymentMethod,
            orderId,
            basketTotal,
            totalItems,
            deliveryCharge,
            subTotal,
            tipAmount,
            voucherCode ?: "",
            voucherAmount,
            consumerStatus
        )

        mEventLogger.logEvent(orderEvent)
    }

    fun logFacebookFirstPurchaseEvent() {
        mFacebookLogger.logEvent("je_first_app_purchase", emptyMap())
    }

    fun trackOrderReceived(
        paymentMethod: String, orderId: String, restaurantJeid: Long,
        numItems: Int, total: Double, subTotal: Double, tipsTotal: Double, deliveryCharge: Double,
        voucherCode: String, voucherAmount: Double, consumerStatus: String
    ) {
        // Arguments are reordered here: total becomes basketTotal and goes before numItems, and
        // deliveryCharge goes before subTotal.
        logTransactionEvent(
            paymentMethod,
            orderId,
            restaurantJeid,
            total,
            numItems,
            deliveryCharge,
            subTotal,
            tipsTotal,
            voucherCode, voucherAmount, consumerStatus
        )
    }

    @SuppressWarnings("LongParameterList")
    fun trackOrderReceived(
        paymentMethod: String, orderId: String, restaurantJeid: Long,
        numItems: Int, total: Double, subTotal: Double, tipsTotal: Double, deliveryCharge: Double,
        consumerStatus: String
    ) {
        // No voucher in this overload, so code null and amount 0.0 are sent.
        logTransactionEvent(
            paymentMethod,
            orderId,
            restaurantJeid,
            total,
            numItems,
            deliveryCharge,
            subTotal,
            tipsTotal,
            null,
            0.0,
            consumerStatus
        )
    }

}
