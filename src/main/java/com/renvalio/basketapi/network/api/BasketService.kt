/*
 * Suspend HTTP calls to create, update and fetch a basket; each returns the decoded Basket.
 */
package com.renvalio.basketapi.network.api

import com.renvalio.basketapi.network.model.request.CreateBasket
import com.renvalio.basketapi.network.model.request.UpdateBasket
import com.renvalio.basketapi.network.model.response.Basket
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface BasketService {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, ignoring any path in the
     * base URL.
     */
    @POST("/basket")
    suspend fun createBasket(@Body createBasket: CreateBasket): Basket

    @PUT("/basket/{basketId}")
    suspend fun updateBasket(@Path("basketId") basketId: String, @Body updateBasket: UpdateBasket): Basket

    @GET("/basket/{basketId}")
    suspend fun getBasket(@Path("basketId") basketId: String): Basket
}
