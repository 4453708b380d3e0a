/*
 * Models each way fetching payment options can fail as a sealed hierarchy, so an exhaustive when
 * over it must handle every case.
 */
package com.renvalio.checkout.api.model

import com.renvalio.checkout.api.service.model.response.uk.PaymentOptionNet

sealed class PaymentOptionsError {
    object MissingPaymentOptionsError : PaymentOptionsError() {
        const val message = "Missing PaymentOptions from ResponsePaymentOptions"
    }

    data class UnhandledError(val throwable: Throwable) : PaymentOptionsError()
    data class UnhandledErrorCode(val code: Int) : PaymentOptionsError()
    /**
     * Carries the voucher code and any returned options alongside the error keys, and every one of
     * them may be null.
     */
    data class VoucherCodeError(
        val voucherCode: String?,
        val paymentOptions: List<PaymentOptionNet>?,
        val voucherErrorKeys: List<String>?
    ) : PaymentOptionsError()
}
