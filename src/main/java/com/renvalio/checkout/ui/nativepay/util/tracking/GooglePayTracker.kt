package com.renvalio.checkout.ui.nativepay.util.tracking

import com.renvalio.analytics.EventLogger

/**
 * Each override builds one event inside buildAndLogEvent, setting its type and adding key/value
 * pairs. Every event carries screenName "/pay/google_pay", and every one except the screen view
 * also gets category "engagement". eventLogger is an overriding var, so the PaymentTracker
 * property can be reassigned after construction.
 */
internal class GooglePayTracker(override var eventLogger: EventLogger) : PaymentTracker {
    /**
     * Reports a card change as a SimpleV2 form_google_pay event whose label is "update".
     */
    override fun trackChangeCard() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_google_pay")
            addData("eventLabel", "update")
        }
    }

    /**
     * Delegates to trackPaymentSubmit, so a pay-button click and a submit log the identical
     * "submit" event and cannot be told apart. Changing one changes both.
     */
    override fun trackClickPayButton() {
        trackPaymentSubmit()
    }

    override fun trackClickTryAnotherPaymentMethod() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_google_pay")
            addData("eventLabel", "click_try_another_payment_method")
        }
    }

    /**
     * The Screen event sends only screenName, with no category, action or label, unlike the
     * SimpleV2 events.
     */
    override fun trackNativePayScreen() {
        buildAndLogEvent {
            type = "Screen"
            addData("screenName", "/pay/google_pay")
        }
    }

    override fun trackPaymentCancelled() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_google_pay")
            addData("eventLabel", "cancel")
        }
    }

    override fun trackPaymentError(error: String) {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_google_pay")
            // The error is the format argument, not the pattern, so any % signs in it pass through
            // unchanged. For example, "timeout" becomes "error_timeout" and an empty error gives
            // "error_".
            addData("eventLabel", "error_%s".format(error))
        }
    }

    override fun trackPaymentSubmit() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_google_pay")
            addData("eventLabel", "submit")
        }
    }

    override fun trackPaymentSuccess() {
        buildAndLogEvent {
            type = "SimpleV2"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_google_pay")
            addData("eventLabel", "success")
        }
    }

    /**
     * Every Payment-type voucher event below repeats the same fixed GooglePay/Adyen fields and
     * sends orderId under basketData_newTransactionId. The method appears twice, as paymentMethods
     * and basketData_paymentMethod, so a change must touch both keys in all five voucher methods.
     */
    override fun trackStartVoucherQuery(orderId: String, voucherCode: String) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            addData("eventLabel", "start")

            addData("paymentData_paymentMethods", "GooglePay")
            addData("paymentData_pspName", "Adyen")
            addData("basketData_paymentMethod", "GooglePay")

            addData("basketData_voucherCode", voucherCode)
            addData("basketData_newTransactionId", orderId)
        }
    }

    override fun trackVoucherApplied(
        orderId: String,
        voucherCode: String,
        voucherDiscountAmount: Double
    ) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            addData("eventLabel", "success")

            addData("paymentData_paymentMethods", "GooglePay")
            addData("paymentData_pspName", "Adyen")
            addData("basketData_paymentMethod", "GooglePay")

            addData("basketData_voucherCode", voucherCode)
            // voucherDiscountAmount is added as a Double, the only value of this type in the
            // class, so addData must accept non-String values here.
            addData("basketData_voucherAmount", voucherDiscountAmount)
            addData("basketData_newTransactionId", orderId)
        }
    }

    /**
     * Unlike start and success, the cancel event omits basketData_voucherCode and carries only the
     * order id.
     */
    override fun trackVoucherCancel(orderId: String) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            addData("eventLabel", "cancel")

            addData("paymentData_paymentMethods", "GooglePay")
            addData("paymentData_pspName", "Adyen")
            addData("basketData_paymentMethod", "GooglePay")

            addData("basketData_newTransactionId", orderId)
        }
    }

    /**
     * Here the raw error string is the whole label, with no "error_" prefix as in
     * trackPaymentError. orderId is nullable and is handed to addData as is, null included.
     */
    override fun trackVoucherError(error: String, orderId: String?) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            addData("eventLabel", error)

            addData("paymentData_paymentMethods", "GooglePay")
            addData("paymentData_pspName", "Adyen")
            addData("basketData_paymentMethod", "GooglePay")

            addData("basketData_newTransactionId", orderId)
        }
    }

    /**
     * The open event, like cancel, sends no voucher code, only orderId as the transaction id.
     */
    override fun trackVoucherOpen(orderId: String) {
        buildAndLogEvent {
            type = "Payment"
            addData("screenName", "/pay/google_pay")
            addData("eventCategory", "engagement")
            addData("eventAction", "form_payment_voucher")
            addData("eventLabel", "open")

            addData("paymentData_paymentMethods", "GooglePay")
            addData("paymentData_pspName", "Adyen")
            addData("basketData_paymentMethod", "GooglePay")

            addData("basketData_newTransactionId", orderId)
        }
    }
}
