package com.renvalio.menu.network.api

import network.ApiRequest

import com.renvalio.menu.network.model.Dishes
import com.renvalio.menu.network.model.DishesBody

import dx0.s0_2

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import model.CrossSellBody
import model.CrossSellResponse

import retrofit2.Response

/**
 * getDishItems suspends and returns a Response, so error statuses arrive as a Response rather than
 * as an exception. getCrossSellItems does not suspend and returns an s0_2.
 */
interface RecommendationsService {
    /**
     * Returns the dishes available for a menu.
     *
     * @param dishesBody request body
     */
    @ApiRequest
    @POST("recommendations/{tenant}/dishes/menu")
    suspend fun getDishItems(@Path("tenant") tenant: String, @Body dishesBody: DishesBody): Response<Dishes>

    /**
     * Returns 'cross-sell' recommendations for a basket.
     *
     * @param crossSellBody request body
     * @return [CrossSellResponse] wrapped in a [Response]
     */
    @POST("recommendations/{tenant}/basketproducts")
    fun getCrossSellItems(
        @Path("tenant") tenant: String,
        @Body crossSellBody: CrossSellBody
    ): s0_2<Response<CrossSellResponse>>
}
