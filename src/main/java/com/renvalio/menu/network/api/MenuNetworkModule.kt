/*
 * Provides the Dagger binding for MenuService. It derives a new Retrofit from the injected one,
 * which keeps that instance's shared setup but points requests at the configuration's kongApiUrl.
 */
package com.renvalio.menu.network.api

import com.renvalio.configuration.network.NetworkConfiguration
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object MenuNetworkModule {

    @Provides
    internal fun providesMenuService(
        retrofit: Retrofit,
        networkConfiguration: NetworkConfiguration
    ): MenuService =
        retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
            .create(MenuService::class.java)
}
