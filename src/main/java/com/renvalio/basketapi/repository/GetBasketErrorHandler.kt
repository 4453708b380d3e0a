/*
 * Logs a get-basket failure with the cached basket id, then maps it to a BasketError.
 */
package com.renvalio.basketapi.repository

import com.renvalio.basketapi.network.model.error.BasketLoggerInfo

internal class GetBasketErrorHandler(private val repository: BasketRepository) : (Throwable) -> BasketError {
    override fun invoke(it: Throwable): BasketError {
        val error = repository.errorProvider.getError(it)
        // The id is read from the cache when the failure happens, not captured at construction.
        repository.basketLogger.log(BasketLoggerInfo(
                "getBasket ${repository.basketCache.basketMetaData.basketId}",
                null,
                null,
                error.logError,
                error.logInnerError
        ), it)
        return repository.errorMapper.map(error)
    }
}
