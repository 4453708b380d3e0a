package com.renvalio.menu.network.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.menu.network.ApiRequest
import com.renvalio.network.AnnotatedConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit


import com.renvalio.menu.network.model.Dishes
import com.renvalio.menu.network.model.DishesBody

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import com.renvalio.menu.network.model.CrossSell
import com.renvalio.menu.network.model.CrossSellBody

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
    ): Deferred<Response<CrossSell>>

    companion object {
        /** The recommendations service on the cross-sell base URL, over the app's client. */
        fun create(
            okHttpClient: OkHttpClient,
            networkConfiguration: NetworkConfiguration,
            annotatedConverterFactory: AnnotatedConverterFactory
        ): RecommendationsService = Retrofit.Builder()
            .baseUrl(networkConfiguration.crossSellUrl)
            .client(okHttpClient)
            .addConverterFactory(annotatedConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(RecommendationsService::class.java)
    }
}
