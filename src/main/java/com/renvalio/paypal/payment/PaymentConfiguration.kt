/*
 * Result type wrapping the Braintree configuration once it has been fetched.
 */
package com.renvalio.paypal.payment

import com.braintreepayments.api.models.Configuration

data class PaymentConfiguration(val configuration: Configuration) : PaymentResult("Payment configured")
