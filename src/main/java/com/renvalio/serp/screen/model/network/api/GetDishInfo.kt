/*
 * Helpers for fetching dish search results alongside a restaurant search. A gate decides whether a
 * separate dish lookup applies. Coordinates are read from the restaurant response metadata. The
 * dish search service is called with those coordinates. The two responses are then paired into
 * RestaurantsAndDishes. getLatLong can return nulls, but getDishInfo needs non-null Doubles, so
 * callers must resolve missing coordinates before calling it.
 */
package com.renvalio.serp.screen.model.network.api

import arrow.core.Option
import com.renvalio.configuration.CountryCode
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger
import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchResponse
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurantsResponse
import com.renvalio.utilities.extensions.toLowerCaseString
import io.reactivex.Observable
import retrofit2.Response

/**
 * Only true when the feature is on and the query holds non-whitespace text: None gives null and so
 * false, and Some("  ") is blank and so false.
 */
internal fun shouldDishInfoBeFetchedSeparately(
    isFeatureEnabled: Boolean,
    dishSearchQuery: Option<String>
): Boolean = isFeatureEnabled && dishSearchQuery.orNull().isNullOrBlank().not()

/**
 * Either element is null when the body, its metadata or that field is null, so callers must check
 * each one separately.
 */
internal fun getLatLong(apiRestaurantsResponse: Response<ApiRestaurantsResponse>): Pair<Double?, Double?> {
    val latitude = apiRestaurantsResponse.body()?.metadata?.latitude
    val longitude = apiRestaurantsResponse.body()?.metadata?.longitude
    return latitude to longitude
}

/**
 * fromCallable defers building the pair until subscription; a null dishInfo is kept as-is and
 * means no dish results were attached.
 */
internal fun attachDishInfoToRestaurants(
    apiResponse: Response<ApiRestaurantsResponse>,
    dishInfo: Response<ApiDishSearchResponse>?
): Observable<RestaurantsAndDishes> = Observable.fromCallable {
    RestaurantsAndDishes(apiResponse, dishInfo)
}

/**
 * The country code is lowercased and the coordinates are joined by toLatLong into one query value.
 */
internal fun getDishInfo(
    dishSearchService: DishSearchService,
    searchTerm: String,
    countryCode: CountryCode,
    latitude: Double,
    longitude: Double
): Observable<Response<ApiDishSearchResponse>> = dishSearchService.getRestaurantsUsingDishSearch(
        countryCode.toLowerCaseString(),
        searchTerm,
        toLatLong(latitude, longitude)
    )

/**
 * Uses Double's default text form, e.g. (51.5, -0.12) gives "51.5,-0.12", and 0.0001 prints as
 * "1.0E-4".
 */
internal fun toLatLong(latitude: Double, longitude: Double): String = "$latitude,$longitude"

@Synchronized
internal fun sendDishSearchNoLatLongFallback(searchKibanaLogger: SearchKibanaLogger) {
    searchKibanaLogger.sendDishSearchNoLatLongFallback()
}
