/*
 * Restaurant search contract, queried by coordinates or by postcode, each optionally narrowed by a
 * dish query that defaults to none.
 */
package com.renvalio.serp.screen.model.network.api

import arrow.core.Option
import arrow.core.none
import com.renvalio.serp.screen.model.models.data.SerpResponse
import io.reactivex.Observable

interface RestaurantSearchApi {
    fun getRestaurants(
        latitude: Double,
        longitude: Double,
        searchDishQuery: Option<String> = none()
    ): Observable<SerpResponse>

    fun getRestaurants(
        postcode: String,
        searchDishQuery: Option<String> = none()
    ): Observable<SerpResponse>
}
