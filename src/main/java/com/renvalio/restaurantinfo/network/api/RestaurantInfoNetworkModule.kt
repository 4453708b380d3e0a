/*
 * Dagger module supplying the Retrofit services for restaurant info. The hygiene service gets its
 * own Retrofit instance, built on the configured hygiene ratings CDN URL with the shared OkHttp
 * client, Gson conversion and a coroutine call adapter, and is kept for the activity scope. The
 * restaurant info service is created from the Retrofit the graph already provides and is unscoped,
 * so each injection calls create again.
 */
package com.renvalio.restaurantinfo.network.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.ActivityScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RestaurantInfoNetworkModule {

    @ActivityScope
    @Provides
    internal fun providesHygieneService(
        networkConfiguration: NetworkConfiguration,
        okHttpClient: OkHttpClient
    ): HygieneService {
        // Builds a separate Retrofit instead of reusing the injected one, so these requests
        // resolve against the hygiene base URL.
        return Retrofit.Builder()
            .baseUrl(networkConfiguration.hygieneRatingsCdnUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(HygieneService::class.java)
    }

    @Provides
    internal fun providesRestaurantInfoService(retrofit: Retrofit): RestaurantInfoService = retrofit.create(RestaurantInfoService::class.java)
}
