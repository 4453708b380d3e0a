/*
 * Holds what a checkout view renders: the consumer, their terms and addresses, plus optional
 * payment options and time slots.
 */
package com.renvalio.checkout.ui.nativecheckout.model

import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.Terms

/**
 * Only timeStamp, consumer, terms and addresses must be passed; the rest default to empty, null or
 * false.
 */
data class CheckoutDisplayData(
    val timeStamp: Long,
    val consumer: Consumer?,
    val terms: Terms?,
    val addresses: List<ConsumerAddress>,
    val paymentOptions: List<PaymentOption> = emptyList(),
    val fulfilmentTimeSlots: DisplayFulfilmentTimeSlots? = null,
    val shouldCaptureMarketingConsent: Boolean = false,
)
