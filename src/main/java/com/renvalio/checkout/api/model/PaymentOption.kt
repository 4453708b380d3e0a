/*
 * Payment options keyed by a fixed id; only PayPal carries a token.
 */
package com.renvalio.checkout.api.model

sealed class PaymentOption(val id: String) {
    object GooglePay: PaymentOption(id = "GooglePay")
    data class PayPal(val token: String): PaymentOption(id = "PayPal")
}
