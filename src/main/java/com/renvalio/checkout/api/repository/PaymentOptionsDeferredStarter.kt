/*
 * Wraps the payment-options fetch from the global checkout service as a suspend function object
 * that starts the fetch in a given scope and returns its Deferred.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.model.PaymentOptionsRequest
import com.renvalio.utilities.extensions.toLowerCaseString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private class PaymentOptionsDeferredStarter(
    private val repository: CheckoutRepository,
    private val request: PaymentOptionsRequest
) : suspend (CoroutineScope) -> Deferred<List<PaymentOption>> {

    override suspend fun invoke(coroutineScope: CoroutineScope): Deferred<List<PaymentOption>> {
        return coroutineScope.async {
            // The arguments are positional, so their order must match the service signature; the
            // service type is sent as its label and the country code in lower case.
            repository.globalCheckoutService.getPaymentOptions(
                request.basketId,
                request.restaurantId,
                request.customerId,
                request.customerEmail,
                request.serviceType.label,
                repository.countryCode.toLowerCaseString()
            )
        }
    }
}
