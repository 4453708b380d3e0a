/*
 * Result type wrapping a payment failure, with a check for error types that block progress.
 */
package com.renvalio.paypal.payment

import com.braintreepayments.api.exceptions.ConfigurationException
import com.braintreepayments.api.exceptions.ErrorWithResponse
import com.braintreepayments.api.exceptions.InvalidArgumentException

data class PaymentError(val exception: Throwable) : PaymentResult("Payment error ${exception.message}") {
    init {
        // Replaces message with the exception's bare text, or empty when that text is null.
        message = exception.message ?: ""
    }

    fun isUnableToProceed() = when (exception) {
        is ConfigurationException, is InvalidArgumentException, is ErrorWithResponse -> true
        else -> false
    }
}
