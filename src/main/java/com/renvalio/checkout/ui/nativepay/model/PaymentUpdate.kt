/*
 * Groups the payment options, the selected option, the applied voucher code as a non-null string
 * and a list of basket adjustments into one immutable value.
 */
package com.renvalio.checkout.ui.nativepay.model

import com.renvalio.basketapi.network.model.response.Adjustment
import com.renvalio.checkout.api.service.model.response.uk.PaymentOptionNet
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions

data class PaymentUpdate(
    val paymentOptions: ResponsePaymentOptions,
    val selectedPaymentOption: PaymentOptionNet,
    val appliedVoucherCode: String,
    val adjustments: List<Adjustment>,
)
