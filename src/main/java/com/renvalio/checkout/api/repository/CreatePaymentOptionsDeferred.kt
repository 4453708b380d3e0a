/*
 * Builds the coroutine that fetches payment options from the repository's globalCheckoutService
 * and converts the response with paymentOptionsMapper. Each instance is bound to one request, and
 * the work starts in whatever scope is passed to invoke.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.model.PaymentOptionsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class CreatePaymentOptionsDeferred(
    private val repository: CheckoutRepository,
    private val request: PaymentOptionsRequest,
) {
    operator fun invoke(scope: CoroutineScope): Deferred<List<PaymentOption>> {
        // async starts the work at once. A failure is rethrown on await and, unless the scope has
        // a SupervisorJob, also cancels the scope.
        return scope.async {
            repository.globalCheckoutService
                .getOrderPaymentOptions(
                    request.basketId,
                    "GooglePay",
                    platform = "androidapp",
                    voucherCode = "",
                )
                .run(repository.paymentOptionsMapper::mapToPaymentOption)
        }
    }
}
