/*
 * Loads restaurant details by SEO name through the injected RestaurantInfoRepository, so callers
 * invoke the use case as a function.
 */
package com.renvalio.restaurantinfo.domain

import arrow.core.Either
import com.renvalio.restaurantinfo.network.model.Restaurant
import com.renvalio.restaurantinfo.repository.InfoError
import com.renvalio.restaurantinfo.repository.RestaurantInfoRepository
import javax.inject.Inject

class GetRestaurantInfoUseCase @Inject constructor(
    private val restaurantInfoRepository: RestaurantInfoRepository
) {
    /**
     * Unlike the hygiene lookup, any InfoError may come back on the Left side.
     */
    suspend operator fun invoke(seoName: String): Either<InfoError, Restaurant> =
        restaurantInfoRepository.getInfo(restaurantSeoName = seoName)
}
