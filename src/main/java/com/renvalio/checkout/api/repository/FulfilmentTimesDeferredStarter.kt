/*
 * Wraps the fulfilment-times fetch as a suspend function object that starts the fetch in a given
 * scope and returns its Deferred.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.PaymentOptionsRequest
import com.renvalio.checkout.apicheckoutdetails.model.response.FulfilmentTimesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private class FulfilmentTimesDeferredStarter(
    private val repository: CheckoutRepository,
    private val checkoutId: String,
    private val request: PaymentOptionsRequest
) : suspend (CoroutineScope) -> Deferred<FulfilmentTimesResponse> {

    override suspend fun invoke(coroutineScope: CoroutineScope): Deferred<FulfilmentTimesResponse> {
        // Takes the same checkoutId and basketId as the checkout-details call, so both can be
        // started together and awaited in either order.
        return coroutineScope.async {
            repository.checkoutDetailsService.getFulfilmentTimes(checkoutId, request.basketId)
        }
    }
}
