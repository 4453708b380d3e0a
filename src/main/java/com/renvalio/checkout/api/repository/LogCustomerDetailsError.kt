/*
 * Handles a failed customer-details call in two steps. The throwable is first logged with the
 * request that caused it, then converted by the repository's domainCheckoutErrorMapper, so each
 * invocation logs one error.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.PaymentOptionsRequest
import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutError

internal class LogCustomerDetailsError(
    private val repository: CheckoutRepository,
    private val request: PaymentOptionsRequest,
) : (Throwable) -> DomainCheckoutError {
    override operator fun invoke(throwable: Throwable): DomainCheckoutError {
        repository.checkoutLogger.logGetCustomerDetailsApiError(
            request,
            throwable,
        )
        return repository.domainCheckoutErrorMapper.mapCheckoutError(throwable)
    }
}
