/*
 * A predicate over a payment Result that is true only for a Result.Success instance and false for
 * every other subtype.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.PaymentError
import com.renvalio.checkout.api.model.PaymentResult
import com.renvalio.utilities.result.Result

private object SuccessCheck : suspend (Result<PaymentError, PaymentResult>) -> Boolean {

    override suspend fun invoke(result: Result<PaymentError, PaymentResult>): Boolean {
        return result is Result.Success
    }
}
