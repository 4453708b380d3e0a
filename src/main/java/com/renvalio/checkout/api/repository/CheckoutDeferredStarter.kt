/*
 * Wraps the checkout-details fetch as a suspend function object that starts the fetch in a given
 * scope and returns its Deferred.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.PaymentOptionsRequest
import com.renvalio.checkout.apicheckoutdetails.model.response.CheckoutResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private class CheckoutDeferredStarter(
    private val repository: CheckoutRepository,
    private val checkoutId: String,
    private val request: PaymentOptionsRequest
) : suspend (CoroutineScope) -> Deferred<CheckoutResponse> {

    override suspend fun invoke(coroutineScope: CoroutineScope): Deferred<CheckoutResponse> {
        // async starts the request at once, so a caller can start several starters before awaiting
        // any of them; a failure is rethrown at await.
        return coroutineScope.async {
            repository.checkoutDetailsService.getCheckout(checkoutId, request.basketId)
        }
    }
}
