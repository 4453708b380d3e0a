/*
 * Turns a payment-options failure into a PaymentOptionsError: an HttpException keeps only its
 * status code, so 404 gives UnhandledErrorCode(404), and any other throwable is wrapped whole.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.PaymentOptionsError
import retrofit2.HttpException

private object PaymentOptionsErrorMapper : Function1<Throwable, PaymentOptionsError> {

    override fun invoke(error: Throwable): PaymentOptionsError {
        return when (error) {
            is HttpException -> PaymentOptionsError.UnhandledErrorCode(error.code())
            else -> PaymentOptionsError.UnhandledError(error)
        }
    }
}
