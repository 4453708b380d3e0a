/*
 * Declares two Retrofit GET calls that return the same CuisinesResponse: one puts a postcode in
 * the URL path, the other sends latitude and longitude as query parameters. Both send the same two
 * fixed headers plus an Accept-Language value from the caller. Retrofit leaves that header out
 * when its value is null. Calls come back unexecuted, so the caller chooses whether to execute or
 * enqueue them.
 */
package com.renvalio.cuisines.api

import com.renvalio.cuisines.api.model.CuisinesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CuisineService {
    companion object {
        // Retrofit
        const val POSTCODE_PARAM = "postcode"
        const val GET_RESTAURANTS_BY_ENDPOINT = "restaurants/bypostcode/{$POSTCODE_PARAM}"
        const val LATITUDE_PARAM = "latitude"
        const val LONGITUDE_PARAM = "longitude"
        const val GET_RESTAURANTS_BY_LATLONG_ENDPOINT = "restaurants/bylatlong"
    }

    @Headers(
        "Personalisation: true",
        "x-je-search-deals-description-enabled: true"
    )
    /**
     * A null searchQuery makes Retrofit throw when the request is built, because path values must
     * not be null.
     */
    @GET(GET_RESTAURANTS_BY_ENDPOINT)
    fun getCuisines(
        @Path(POSTCODE_PARAM) searchQuery: String?,
        @Header("Accept-Language") acceptLanguageHeaderValue: String?
    ): Call<CuisinesResponse>

    @Headers(
        "Personalisation: true",
        "x-je-search-deals-description-enabled: true"
    )
    /**
     * Latitude and longitude are sent as query parameters, so this relative path has no
     * placeholders.
     */
    @GET(GET_RESTAURANTS_BY_LATLONG_ENDPOINT)
    fun getCuisinesByLatLng(
        @Query(LATITUDE_PARAM) latitude: Double,
        @Query(LONGITUDE_PARAM) longitude: Double,
        @Header("Accept-Language") acceptLanguageHeaderValue: String?
    ): Call<CuisinesResponse>
}
