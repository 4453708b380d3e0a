/*
 * Turns either of two payment-option responses into a list of PaymentOption values. Each entry's
 * type string is matched against the companion constants, and unknown types are dropped, so input
 * order is kept.
 */
package com.renvalio.checkout.api.service.mapper

import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.service.model.response.uk.PaymentOptionsResponseKong
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions

import javax.inject.Inject

/**
 * Mapper to convert from service layer data model to domain model
 */
class PaymentOptionsMapper @Inject constructor() {
    fun mapToPaymentOption(item: PaymentOptionsResponseKong): List<PaymentOption> {
        return item.availablePaymentTypes
            .mapNotNull {
                when (it.paymentType) {
                    GOOGLE_PAY -> PaymentOption.GooglePay
                    // Each PayPal entry carries its own token in this overload.
                    PAY_PAL -> PaymentOption.PayPal(it.token)
                    else -> null
                }
            }
    }

    fun mapToPaymentOption(item: ResponsePaymentOptions): List<PaymentOption> {
        // A null paymentOptions gives an empty list, and every PayPal entry shares
        // braintreeClientToken, which becomes an empty string when null.
        return item.paymentOptions?.mapNotNull {
            when (it.paymentOptionType) {
                GOOGLE_PAY -> PaymentOption.GooglePay
                PAY_PAL -> PaymentOption.PayPal(item.braintreeClientToken.orEmpty())
                else -> null
            }
        }.orEmpty()
    }

    private companion object {
        const val PAY_PAL = "PayPal"
        const val GOOGLE_PAY = "GooglePay"
    }
}
