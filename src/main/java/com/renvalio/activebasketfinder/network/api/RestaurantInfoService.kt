/*
 * Fetches one restaurant from a full info URL passed on each call, and decodes the response body
 * into Restaurant.
 */
package com.renvalio.activebasketfinder.network.api

import com.renvalio.activebasketfinder.network.model.Restaurant
import com.renvalio.network.KotlinXSerialization
import retrofit2.http.GET
import retrofit2.http.Url

interface RestaurantInfoService {

    @KotlinXSerialization
    @GET
    suspend fun getInfo(@Url infoUrl: String): Restaurant
}
