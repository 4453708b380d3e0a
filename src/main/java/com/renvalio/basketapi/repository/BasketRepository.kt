package com.renvalio.basketapi.repository

import arrow.core.Either

/**
 * Both helpers run a side effect and return the receiver unchanged, for chaining.
 */
inline fun <T: BasketError, Basket>Either<T, Basket>.alsoOnSuccess(block: (Basket) -> Unit): Either<T, Basket> {
    if (this is Either.Right) {
        block(this.b)
    }
    return this
}

inline fun <T: BasketError, Basket>Either<T, Basket>.handleNotFoundErrorWith(block: () -> Unit): Either<T, Basket> {
    if (this is Either.Left && this.a is BasketError.NotFoundError) {
        block()
    }
    return this
}
