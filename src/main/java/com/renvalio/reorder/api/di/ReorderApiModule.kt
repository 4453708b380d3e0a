/*
 * Supplies the Retrofit service for reorder calls, built from the app's shared Retrofit instance.
 */
package com.renvalio.reorder.api.di

import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.reorder.api.service.ReorderService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ReorderApiModule {

    @Provides
    fun provideReorderService(
        networkConfiguration: NetworkConfiguration,
        retrofit: Retrofit
    ): ReorderService {
        // newBuilder keeps the shared instance's settings and replaces only the base URL with the
        // configured one.
        return retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
            .create(ReorderService::class.java)
    }
}
