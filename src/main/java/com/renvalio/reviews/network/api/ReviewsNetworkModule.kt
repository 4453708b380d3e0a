/*
 * Dagger module that supplies the network executor and a ReviewsService; the service comes from
 * the injected Retrofit pointed at the configured kongApiUrl.
 */
package com.renvalio.reviews.network.api

import com.renvalio.configuration.network.NetworkConfiguration
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import retrofit2.Retrofit

@Module
object ReviewsNetworkModule {

    /**
     * Unscoped, so one three-thread pool is kept here and shared by every injection point.
     */
    private val networkExecutor: Executor by lazy { Executors.newFixedThreadPool(3) }

    /**
     * The pool is created on the first call, and every later call returns that same instance.
     */
    @Provides
    internal fun providesNetworkExecutor(): Executor = networkExecutor

    @Provides
    internal fun providesReviewsService(
        retrofit: Retrofit,
        networkConfiguration: NetworkConfiguration
    ): ReviewsService {
        // newBuilder keeps the injected Retrofit's setup and changes only the base URL, so the
        // shared instance is left as it was.
        val reviewsRetrofit = retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
        return reviewsRetrofit.create(ReviewsService::class.java)
    }
}
