/*
 * Result type for an approved payment, carrying the nonce and optional payer details.
 */
package com.renvalio.paypal.payment

data class PaymentApproved(val nonce: String,
                           val payerEmail: String?,
                           val payerId: String?,
                           val description: String?) : PaymentResult("Payment approved $description")
