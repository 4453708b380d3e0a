/*
 * Turns a create-basket failure into a BasketError. The throwable is resolved to an error, logged
 * with a rebuilt create request and its location, and then mapped. Instances are used as plain
 * functions from Throwable to BasketError.
 */
package com.renvalio.basketapi.repository

import com.renvalio.basketapi.network.model.error.BasketLoggerInfo
import com.renvalio.basketapi.network.model.request.AddDeal
import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.shared.GeoLocation
import com.renvalio.basketapi.network.model.shared.Location

internal class CreateBasketErrorHandler(
        private val repository: BasketRepository,
        private val restaurantSeoName: String,
        private val menuGroupId: String,
        private val serviceType: String,
        private val areaId: String,
        private val geoLocation: GeoLocation?,
        private val products: List<AddProduct>,
        private val deals: List<AddDeal>,
        private val origin: String
) : (Throwable) -> BasketError {
    override fun invoke(it: Throwable): BasketError {
        val error = repository.errorProvider.getError(it)
        // The request is rebuilt from the values captured at construction, so the log shows what
        // was sent without the caller passing it again.
        repository.basketLogger.log(BasketLoggerInfo(
                "createBasket ${repository.buildCreateBasket(
                        restaurantSeoName,
                        menuGroupId,
                        serviceType,
                        areaId,
                        geoLocation,
                        products,
                        deals
                )}", Location(areaId, geoLocation),
                origin,
                error.logError,
                error.logInnerError
        ), it)
        // The same resolved error feeds both the log entry and the returned BasketError.
        return repository.errorMapper.map(error)
    }
}
