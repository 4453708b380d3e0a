/*
 * Supplies a suspend function that always returns a failed Result holding
 * PaymentError.OrderNotFound, without doing any work or suspending.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.PaymentError
import com.renvalio.checkout.api.model.PaymentResult
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error

private object OrderNotFoundProvider : suspend () -> Result<PaymentError, PaymentResult> {

    override suspend fun invoke(): Result<PaymentError, PaymentResult> {
        return error(PaymentError.OrderNotFound)
    }
}
