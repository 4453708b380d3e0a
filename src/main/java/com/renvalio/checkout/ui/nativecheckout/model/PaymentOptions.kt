/*
 * Enumerates three payment options: CashOrCard, GooglePay and PayPal.
 */
package com.renvalio.checkout.ui.nativecheckout.model

enum class PaymentOptions {
    CashOrCard, GooglePay, PayPal
}
