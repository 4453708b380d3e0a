/*
 * Maps every restaurant in a search response to domain Restaurants by wrapping each with the same
 * shared response data in an ApiRestaurantData and letting the ApiToDomainMapper do the
 * per-restaurant work.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.mapper.ApiRestaurantData
import com.renvalio.serp.screen.model.models.apidata.ApiDeliveryFeesRestaurants
import com.renvalio.serp.screen.model.models.apidata.ApiDish
import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiMetadata
import com.renvalio.serp.screen.model.models.apidata.ApiPromotedPlacement
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.Observable
import io.reactivex.Single

internal fun mapRestaurantsToDomainModel(
    apiRestaurants: List<ApiRestaurant>,
    metadata: ApiMetadata?,
    shortResultText: String?,
    dishes: List<ApiDish>,
    goodHygieneRestaurantsIds: List<Long>?,
    mapper: ApiToDomainMapper,
    deliveryFees: ApiDeliveryFeesRestaurants?,
    promotedPlacement: ApiPromotedPlacement?,
    dishInfo: List<ApiDishSearchRestaurant>
): Single<List<Restaurant>> {
    // flatMap merges the inner sources as they emit, so their emission order sets the result
    // order, and an inner source emitting zero or several items changes the list size. toList
    // completes once all sources complete: empty input gives an empty list, and an error from any
    // restaurant fails the whole Single.
    return Observable.fromIterable(apiRestaurants)
        .flatMap { apiRestaurant ->
            mapper.mapRestaurantToDomainModel(
                ApiRestaurantData(
                    apiRestaurant = apiRestaurant,
                    metadata = metadata,
                    shortResultText = shortResultText,
                    dishes = dishes,
                    goodHygieneRestaurantsIds = goodHygieneRestaurantsIds,
                    deliveryFees = deliveryFees,
                    promotedPlacement = promotedPlacement,
                    dishInfo = dishInfo
                )
            )
        }
        .toList()
}
