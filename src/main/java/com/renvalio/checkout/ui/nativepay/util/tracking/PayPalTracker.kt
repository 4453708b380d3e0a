/*
 * Turns user actions on the PayPal native-pay screen into analytics events. Each method hands a
 * builder block to the shared buildAndLogEvent helper, which sets an event type and fixed
 * key-value fields, and every event carries screenName "/pay/paypal". Apart from the replaceable
 * eventLogger, no state is kept, so methods may be called in any order and each call produces its
 * own events. Form events use type "SimpleV2", while the voucher methods use type "Payment" and
 * add constant PayPal and Braintree payment fields plus the order and voucher values the caller
 * passes in.
 */
package com.renvalio.checkout.ui.nativepay.util.tracking

import com.renvalio.analytics.EventLogger

/**
 * eventLogger is a var because the PaymentTracker interface declares it so, which means it can be
 * swapped after construction.
 */
class PayPalTracker(
    override var eventLogger: EventLogger
) : PaymentTracker {
    /**
     * One click logs two events in this order: the payment-method choice ("continue_with_paypal")
     * and then the start of the PayPal form ("start").
     */
    override fun trackClickPayButton() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_method")
            addData("eventLabel", "continue_with_paypal")
        }
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_paypal")
            addData("eventLabel", "start")
        }
    }

    override fun trackClickTryAnotherPaymentMethod() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "click_try_another_payment_method")
        }
    }

    /**
     * A screen view uses type "Screen" and carries only screenName, with no category, action or
     * label.
     */
    override fun trackNativePayScreen() {
        buildAndLogEvent {
            type = "Screen"
            addData("screenName", "/pay/paypal")
        }
    }

    override fun trackPaymentCancelled() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_paypal")
            addData("eventLabel", "cancel")
        }
    }

    override fun trackPaymentError(error: String) {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_paypal")
            // For example, error "timeout" becomes label "error_timeout", and an empty string
            // gives "error_".
            addData("eventLabel", String.format("error_%s", error))
        }
    }

    override fun trackPaymentSubmit() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_paypal")
            addData("eventLabel", "submit")
        }
    }

    override fun trackPaymentSuccess() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_paypal")
            addData("eventLabel", "success")
        }
    }

    /**
     * Calling this logs nothing; it exists only to fulfil the interface.
     */
    override fun trackChangeCard() {
        // no-op
    }

    /**
     * The voucher code and order id are recorded here before any discount is known.
     */
    override fun trackStartVoucherQuery(orderId: String, voucherCode: String) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            addData("eventLabel", "start")
            addData("paymentData_paymentMethods", "PayPal")
            addData("paymentData_pspName", "Braintree")
            addData("basketData_paymentMethod", "PayPal")
            addData("basketData_voucherCode", voucherCode)
            addData("basketData_newTransactionId", orderId)
        }
    }

    override fun trackVoucherApplied(orderId: String, voucherCode: String, voucherDiscountAmount: Double) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            addData("eventLabel", "success")
            addData("paymentData_paymentMethods", "PayPal")
            addData("paymentData_pspName", "Braintree")
            addData("basketData_paymentMethod", "PayPal")
            addData("basketData_voucherCode", voucherCode)
            // The discount goes in as a Double, not a string, so a value of 5.0 stays numeric in
            // the event data.
            addData("basketData_voucherAmount", voucherDiscountAmount)
            addData("basketData_newTransactionId", orderId)
        }
    }

    /**
     * Unlike start and success, the cancel event carries no voucher code.
     */
    override fun trackVoucherCancel(orderId: String) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            addData("eventLabel", "cancel")
            addData("paymentData_paymentMethods", "PayPal")
            addData("paymentData_pspName", "Braintree")
            addData("basketData_paymentMethod", "PayPal")
            addData("basketData_newTransactionId", orderId)
        }
    }

    override fun trackVoucherError(error: String, orderId: String?) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            // The error is used as the label unchanged, with no "error_" prefix as
            // trackPaymentError adds.
            addData("eventLabel", error)
            addData("paymentData_paymentMethods", "PayPal")
            addData("paymentData_pspName", "Braintree")
            addData("basketData_paymentMethod", "PayPal")
            // orderId is nullable here and is passed on as is, so what a null does is up to
            // addData.
            addData("basketData_newTransactionId", orderId)
        }
    }

    /**
     * Opening the voucher form records only the order id, since no code has been entered yet.
     */
    override fun trackVoucherOpen(orderId: String) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/paypal")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            addData("eventLabel", "open")
            addData("paymentData_paymentMethods", "PayPal")
            addData("paymentData_pspName", "Braintree")
            addData("basketData_paymentMethod", "PayPal")
            addData("basketData_newTransactionId", orderId)
        }
    }
}
