/*
 * Gives Dagger a RestaurantInfoService, built by Retrofit from whatever Retrofit instance the
 * graph supplies.
 */
package com.renvalio.activebasketfinder.network.api

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object RestaurantInfoNetworkModule {

    @Provides
    internal fun providesRestaurantInfoService(retrofit: Retrofit): RestaurantInfoService =
        retrofit.create(RestaurantInfoService::class.java)
}
