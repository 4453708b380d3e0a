package com.renvalio.checkout.ui.nativecheckout.model

/**
 * How the order is paid once the form is sent: on the web checkout (cash, card), or natively with
 * the wallet or PayPal.
 */
enum class CheckoutType {
    Web,
    Google,
    PayPal
}
