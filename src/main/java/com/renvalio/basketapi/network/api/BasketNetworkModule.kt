/*
 * Gives Dagger a basket service built from the injected Retrofit, re-pointed at the configured API
 * URL.
 */
package com.renvalio.basketapi.network.api

import com.renvalio.configuration.network.NetworkConfiguration
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal object BasketNetworkModule {

    /**
     * newBuilder keeps the shared converters and client and swaps only the base URL.
     */
    @Provides
    internal fun providesBasketService(retrofit: Retrofit, networkConfiguration: NetworkConfiguration) =
        retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build().create(BasketService::class.java)
}
