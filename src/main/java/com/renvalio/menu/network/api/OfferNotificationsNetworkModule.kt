/*
 * Binds OfferNotificationsService for Dagger. newBuilder() starts from the shared Retrofit's setup
 * and replaces only the base URL with kongApiUrl, so the injected instance itself is left
 * unchanged.
 */
package com.renvalio.menu.network.api

import com.renvalio.configuration.network.NetworkConfiguration
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object OfferNotificationsNetworkModule {

    @Provides
    internal fun providesOfferNotificationsService(
        retrofit: Retrofit,
        networkConfiguration: NetworkConfiguration
    ): OfferNotificationsService = retrofit.newBuilder()
        .baseUrl(networkConfiguration.kongApiUrl)
        .build()
        .create(OfferNotificationsService::class.java)
}
