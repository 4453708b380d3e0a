/*
 * Closed set of basket failures returned on the Left side of Either; only HttpError carries data,
 * the raw status code.
 */
package com.renvalio.basketapi.repository

sealed class BasketError {
    data class HttpError(val code: Int) : BasketError()
    object BasketDoesNotExist : BasketError()
    object UnknownError : BasketError()
    object ConnectionError : BasketError()
    object NotFoundError : BasketError()
    object MaxSizeReached : BasketError()
    object DoesNotDeliverToLocation : BasketError()
    object InvalidCreateBasketRequest : BasketError()
    object MenuRefreshRequired : BasketError()
}
