/*
 * Retrofit endpoints for restaurant search, searched by postcode or by coordinates. Each returns
 * the raw Response, so callers can read the HTTP status and metadata themselves. Both calls send
 * the same fixed headers plus a caller-supplied Accept-Language. The companion constants feed
 * annotation arguments, so they must stay compile-time constants.
 */
package com.renvalio.serp.screen.model.network.api

import com.renvalio.network.KotlinXSerialization
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurantsResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface RestaurantSearchService {

    @KotlinXSerialization
    @GET(GET_RESTAURANTS_BY_POSTCODE_ENDPOINT)
    @Headers(
        "Personalisation: true",
        SCREEN_NAME_HEADER,
        "x-je-search-deals-description-enabled: true"
    )
    /**
     * The postcode fills the {postcode} path segment, and the dish query is sent as "q". Retrofit
     * omits a null query parameter and a null header.
     */
    fun getRestaurants(
        @Path(POSTCODE_PARAM) postcode: String,
        @Query(DISH_SEARCH_PARAM) dishSearchQuery: String?,
        @Header("Accept-Language") acceptLanguageHeaderValue: String?
    ): Observable<Response<ApiRestaurantsResponse>>

    @KotlinXSerialization
    @GET(GET_RESTAURANTS_BY_LATLONG_ENDPOINT)
    @Headers(
        "Personalisation: true",
        SCREEN_NAME_HEADER,
        "x-je-search-deals-description-enabled: true"
    )
    /**
     * Takes no dish query parameter, so coordinate searches are not narrowed by dish at this
     * endpoint.
     */
    fun getRestaurantsByLatLng(
        @Query(LATITUDE_PARAM) latitude: Double,
        @Query(LONGITUDE_PARAM) longitude: Double,
        @Header("Accept-Language") acceptLanguageHeaderValue: String?
    ): Observable<Response<ApiRestaurantsResponse>>

    companion object {
        const val POSTCODE_PARAM = "postcode"
        const val LONGITUDE_PARAM = "longitude"
        const val LATITUDE_PARAM = "latitude"
        const val DISH_SEARCH_PARAM = "q"
        // "{$POSTCODE_PARAM}" expands to "{postcode}", which must match the @Path name above.
        const val GET_RESTAURANTS_BY_POSTCODE_ENDPOINT = "restaurants/bypostcode/{$POSTCODE_PARAM}"
        const val GET_RESTAURANTS_BY_LATLONG_ENDPOINT = "restaurants/bylatlong"
        // Kept as a full "name: value" string, as @Headers entries require.
        const val SCREEN_NAME_HEADER = "screen_name: Search"
    }
}
