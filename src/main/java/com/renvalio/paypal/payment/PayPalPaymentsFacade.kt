/*
 * Wraps Braintree's PayPal flow around one activity. setup creates the BraintreeFragment and
 * registers the result listener. collectDeviceData and launchPayPal both use that fragment, so
 * they must run after a successful setup, or reading the lateinit property throws.
 */
package com.renvalio.paypal.payment

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.models.PayPalRequest

class PayPalPaymentsFacade constructor(val activity: Activity) {
    lateinit var fragment: BraintreeFragment

    fun collectDeviceData(block: (String) -> Unit) {
        DataCollector.collectDeviceData(fragment) { block(it) }
    }

    fun createPaymentRequest(paymentAmount: Double, address: PayPalAddress, lineItems: List<LineItem>, currencyCode: String, localeCode: String): PaymentRequest =
        PaymentRequest(activity.resources, paymentAmount, address, lineItems, currencyCode, localeCode)

    fun launchPayPal(request: PaymentRequest) {
        // Sets the request's inner PayPalRequest in place to authorize with no credit offer,
        // before it is sent.
        request.innerRequest
            .intent(PayPalRequest.INTENT_AUTHORIZE)
            .offerCredit(false)

        PayPal.requestOneTimePayment(fragment, request.innerRequest)
    }

    fun setup(clientToken: String, listener: (PaymentResult) -> Unit) {
        try {
            // The activity must be an AppCompatActivity for this cast. On InvalidArgumentException
            // the fragment stays unset, and the error goes to the same listener.
            fragment = BraintreeFragment.newInstance(activity as AppCompatActivity, clientToken)
            fragment.addListener(PaymentListener(listener))
        } catch (e: InvalidArgumentException) {
            listener(PaymentError(e))
        }
    }
}
