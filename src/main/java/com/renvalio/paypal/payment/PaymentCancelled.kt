/*
 * Result type reporting that the payment flow was cancelled, with its request code.
 */
package com.renvalio.paypal.payment

data class PaymentCancelled(val requestCode: Int) : PaymentResult("Payment cancelled $requestCode")
