/*
 * Common contract for native pay methods; voucher support is enabled unless an implementation
 * overrides it.
 */
package com.renvalio.checkout.ui.nativepay.config

interface PaymentProvider {

    fun enablePaymentButton()

    fun makePayment()

    fun showError(errorText: String)

    fun updateViewsVisibility()

    fun isVoucherEnabled(): Boolean = true

    enum class PaymentType {
        GooglePay,
        PayPal
    }

    val paymentType: PaymentType
}
