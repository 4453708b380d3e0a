/*
 * Handles a switch-service-type failure. It resolves the throwable to an error, logs it with a
 * rebuilt update request, and maps it to a BasketError.
 */
package com.renvalio.basketapi.repository

import com.renvalio.basketapi.network.model.error.BasketLoggerInfo

internal class SwitchServiceTypeErrorHandler(
        private val repository: BasketRepository,
        private val basketId: String,
        private val serviceType: String
): (Throwable) -> BasketError {
    override fun invoke(it: Throwable): BasketError {
        val error = repository.errorProvider.getError(it)
        // The update request is rebuilt with only the basket id and the new service type. Every
        // product and deal list is empty and the last argument is null.
        repository.basketLogger.log(BasketLoggerInfo(
                "switchServiceType ${repository.buildUpdateBasket(
                        basketId,
                        serviceType,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        null
                )}",
                null,
                null,
                error.logError,
                error.logInnerError
        ), it)
        return repository.errorMapper.map(error)
    }
}
