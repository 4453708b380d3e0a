/*
 * Supplies RecommendationsService to Dagger. The service is built by RecommendationsService.create
 * from the HTTP client, the network configuration and the converter factory, rather than from a
 * shared Retrofit.
 */
package com.renvalio.menu.network.api

import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.ActivityScope
import com.renvalio.network.AnnotatedConverterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object RecommendationsNetworkModule {

    /**
     * ActivityScope makes each component that carries this scope reuse one instance.
     */
    @Provides
    @ActivityScope
    internal fun providesCrossSellService(
        okHttpClient: OkHttpClient,
        networkConfiguration: NetworkConfiguration,
        annotatedConverterFactory: AnnotatedConverterFactory
    ): RecommendationsService =
        RecommendationsService.create(okHttpClient, networkConfiguration, annotatedConverterFactory)
}
