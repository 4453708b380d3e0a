/*
 * Maps a Unit error to the fixed PaymentError.OrderNotFound and ignores the input, since Unit
 * carries no data.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.PaymentError

private object OrderNotFoundMapper : Function1<Unit, PaymentError.OrderNotFound> {

    override fun invoke(error: Unit): PaymentError.OrderNotFound {
        return PaymentError.OrderNotFound
    }
}
