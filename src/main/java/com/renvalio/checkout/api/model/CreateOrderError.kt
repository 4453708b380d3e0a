/*
 * Failure outcomes of creating an order: a mapped SuccessState, an unhandled HTTP code, or a
 * thrown error.
 */
package com.renvalio.checkout.api.model

sealed class CreateOrderError {
    data class StateError(val state: SuccessState) : CreateOrderError()
    data class UnhandledHttpError(val code: Int) : CreateOrderError()
    data class UnhandledError(val error: Throwable) : CreateOrderError()
}
