/*
 * Payment failure cases. Extending Error makes each one a Throwable, so any case can be thrown or
 * passed where a Throwable is expected.
 */
package com.renvalio.checkout.api.model

import com.renvalio.checkout.api.service.model.response.uk.InFlightOrderStatus

sealed class PaymentError : Error() {
    data class HttpError(val code: Int): PaymentError()
    data class ErrorWithCode(val code: Int?) : PaymentError()
    object OrderNotFound : PaymentError()
    data class UnhandledOrderStatus(val inFlightOrderStatus: InFlightOrderStatus) : PaymentError()
    data class UnhandledError(val exception: Throwable) : PaymentError()
}
