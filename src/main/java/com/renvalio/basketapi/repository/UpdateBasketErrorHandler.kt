/*
 * Converts an update-basket failure into a BasketError. The repository's error provider first
 * resolves the throwable. The failure is then logged with an update request rebuilt from the
 * captured lists, and finally mapped. The handler is invoked as a function from Throwable to
 * BasketError.
 */
package com.renvalio.basketapi.repository

import com.renvalio.basketapi.network.model.error.BasketLoggerInfo
import com.renvalio.basketapi.network.model.request.AddDeal
import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.request.Remove
import com.renvalio.basketapi.network.model.request.UpdateDeal
import com.renvalio.basketapi.network.model.request.UpdateProduct

internal class UpdateBasketErrorHandler(
        private val repository: BasketRepository,
        private val basketId: String,
        private val productsAdded: List<AddProduct>,
        private val productsRemoved: List<Remove>,
        private val productsUpdated: List<UpdateProduct>,
        private val dealsAdded: List<AddDeal>,
        private val dealsUpdated: List<UpdateDeal>,
        private val dealsRemoved: List<Remove>
) : (Throwable) -> BasketError {
    override fun invoke(it: Throwable): BasketError {
        val error = repository.errorProvider.getError(it)
        // Service type is passed as null here, where the switch handler passes one. The logged
        // request therefore describes the basket id and the product and deal changes alone.
        // Location and origin are logged as null.
        repository.basketLogger.log(BasketLoggerInfo(
                "updateBasket ${repository.buildUpdateBasket(
                        basketId,
                        null,
                        productsAdded,
                        productsRemoved,
                        productsUpdated,
                        dealsAdded,
                        dealsUpdated,
                        dealsRemoved,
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
