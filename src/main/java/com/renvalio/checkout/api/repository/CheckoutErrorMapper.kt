/*
 * Turns the repository's domain error mapper into a plain function from any Throwable to a
 * DomainCheckoutError, passing each call through unchanged.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutError

private class CheckoutErrorMapper(
    private val repository: CheckoutRepository
) : Function1<Throwable, DomainCheckoutError> {

    override fun invoke(error: Throwable): DomainCheckoutError {
        return repository.domainCheckoutErrorMapper.mapCheckoutError(error)
    }
}
