package com.renvalio.restaurantinfo.network.api

import com.renvalio.restaurantinfo.network.model.Restaurant
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The restaurant's menu manifest, read for its info part.
 */
interface RestaurantInfoService {
    @GET
    suspend fun getInfo(@Url url: String): Restaurant
}
