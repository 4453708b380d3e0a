/*
 * Declares a Retrofit call for a restaurant's hygiene result, read as a JSON file under a country
 * folder.
 */
package com.renvalio.restaurantinfo.network.api

import com.renvalio.restaurantinfo.network.model.HygieneResult
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Food hygiene ratings, on the hygiene ratings CDN.
 */
interface HygieneService {
    /**
     * Country "uk" and id "123" request uk/123.json relative to the base URL.
     */
    @GET("{countryCode}/{restaurantId}.json")
    fun getHygieneResult(
        @Path("countryCode") countryCode: String,
        @Path("restaurantId") restaurantId: String
    ): Deferred<HygieneResult>
}
