/*
 * Checkout state in which only the type is required. The order id, payment option and Google Pay
 * data default to null, and the flag defaults to false.
 */
package com.renvalio.checkout.ui.nativecheckout.model

import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.api.model.PaymentOption

data class CheckoutData(
    val checkoutType: CheckoutType,
    val orderId: String? = null,
    val paymentOption: PaymentOption? = null,
    val paymentData: PaymentData? = null,
    val shouldMapValidationScreenBeOpenWhenNavigatingBackFromPayments: Boolean = false
)
