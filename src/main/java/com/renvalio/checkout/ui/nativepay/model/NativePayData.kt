/*
 * Bundles the consumer, which may be null, with the basket, the full payment options response and
 * the payment option marked as selected, as one immutable value.
 */
package com.renvalio.checkout.ui.nativepay.model

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.checkout.api.service.model.response.uk.PaymentOptionNet
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.consumer.api.repository.model.Consumer

data class NativePayData(
    val consumer: Consumer?,
    val basket: Basket,
    val paymentOptions: ResponsePaymentOptions,
    val selectedPaymentOption: PaymentOptionNet,
)
