package com.renvalio.checkout.ui.nativepay.util.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent

/**
 * The analytics events of the native pay screen; one implementation per payment provider, each
 * naming its own screen and action.
 */
interface PaymentTracker {

    var eventLogger: EventLogger

    fun trackChangeCard()
    fun trackClickPayButton()
    fun trackClickTryAnotherPaymentMethod()
    fun trackNativePayScreen()
    fun trackPaymentCancelled()
    fun trackPaymentError(error: String)
    fun trackPaymentSubmit()
    fun trackPaymentSuccess()
    fun trackStartVoucherQuery(orderId: String, voucherCode: String)
    fun trackVoucherApplied(orderId: String, voucherCode: String, voucherDiscountAmount: Double)
    fun trackVoucherCancel(orderId: String)
    fun trackVoucherError(error: String, orderId: String?)
    fun trackVoucherOpen(orderId: String)

    /** Builds one event with [block] and logs it. */
    fun buildAndLogEvent(block: PaymentEventBuilder.() -> Unit) {
        eventLogger.logEvent(PaymentEventBuilder().apply(block).build())
    }

    /** A [TrackingEvent.Builder] whose type is set as a property. */
    class PaymentEventBuilder {
        var type: String = ""
        private val builder = TrackingEvent.builder()

        fun addData(key: String, value: String?) {
            builder.addData(key, value)
        }

        fun addData(key: String, value: Double) {
            builder.addData(key, value)
        }

        fun build(): TrackingEvent = builder.setType(type).build()
    }
}
