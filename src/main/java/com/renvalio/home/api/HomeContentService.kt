/*
 * Retrofit interface that fetches home content as a HomeContentResponse, either by postcode in the
 * URL path or by latitude and longitude query parameters. Both overloads add the same fixed
 * headers and return an unexecuted Call for the caller to run.
 */
package com.renvalio.home.api

import com.renvalio.home.api.model.HomeContentResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeContentService {

    /**
     * Get nearby restaurants for the given postcode
     */
    @GET(GET_RESTAURANTS_BY_ENDPOINT)
    @Headers("Personalisation: true", "x-je-search-deals-description-enabled: true")
    fun getHomeContent(
        @Path(POSTCODE_PARAM) searchQuery: String?,
        @Header("Accept-Language") acceptLanguageHeaderValue: String?
    ): Call<HomeContentResponse>

    /**
     * Coordinates go in the query string, for example
     * restaurants/bylatlong?latitude=51.5&longitude=-0.1.
     */
    @GET(GET_RESTAURANTS_BY_LATLONG_ENDPOINT)
    @Headers("Personalisation: true", "x-je-search-deals-description-enabled: true")
    fun getHomeContent(
        @Query(LATITUDE_PARAM) latitude: Double,
        @Query(LONGITUDE_PARAM) longitude: Double,
        @Header("Accept-Language") acceptLanguageHeaderValue: String?
    ): Call<HomeContentResponse>

    companion object {
        const val GET_RESTAURANTS_BY_LATLONG_ENDPOINT = "restaurants/bylatlong"
        const val POSTCODE_PARAM = "postcode"
        // The braces produce {postcode}, the placeholder that the @Path argument fills, so
        // POSTCODE_PARAM must match it.
        const val GET_RESTAURANTS_BY_ENDPOINT = "restaurants/bypostcode/{$POSTCODE_PARAM}"

        const val LATITUDE_PARAM = "latitude"
        const val LONGITUDE_PARAM = "longitude"
    }
}
