/*
 * Turns Braintree's configuration, nonce, error and cancel callbacks into PaymentResult values and
 * hands each one to a single client function. Each callback sends one result. Nonce creation goes
 * through map, and any failure there is caught and reported as a PaymentError rather than escaping
 * the callback.
 */
package com.renvalio.paypal.payment

import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PaymentMethodNonce
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success

internal class PaymentListener(private var clientListener: (PaymentResult) -> Unit) : ConfigurationListener, PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener {

    override fun onCancel(requestCode: Int) {
        clientListener(PaymentCancelled(requestCode))
    }

    override fun onError(error: Exception?) {
        // A null error still yields a PaymentError, built from a generic exception that carries
        // the unknown-error text.
        clientListener(PaymentError(error ?: Exception(PaymentConstants.UNKNOWN_ERROR)))
    }

    override fun onConfigurationFetched(configuration: Configuration) {
        clientListener(PaymentConfiguration(configuration))
    }

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        // Any throwable raised while mapping is captured in the error branch, so the client
        // receives a result either way.
        val result = try {
            map(paymentMethodNonce).success()
        } catch (e: Throwable) {
            e.error()
        }
        clientListener(
            when (result) {
                is Result.Error -> PaymentError(result.value)
                is Result.Success -> result.value
            }
        )
    }
}

/**
 * PayPal nonces supply an email and a payer id; any other nonce type gets empty strings for both
 * rather than null.
 */
fun map(item: PaymentMethodNonce): PaymentResult = when (item) {
    is PayPalAccountNonce -> PaymentApproved(nonce = item.nonce, description = item.description, payerEmail = item.email, payerId = item.payerId)
    else -> PaymentApproved(nonce = item.nonce, description = item.description, payerId = "", payerEmail = "")
}
