/*
 * Builds an ArticleApi from the shared OkHttp and Retrofit instances, keeping only their logging
 * interceptors, adding cache headers and using the configured article base URL.
 */
package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class ArticleApiService(
    private val okHttpClient: OkHttpClient,
    private val retrofit: Retrofit,
    private val helpCentreConfiguration: HelpCentreConfiguration
) {

    /**
     * Each read builds a new client and Retrofit instance, so the base URL follows whatever
     * configuration is current at that moment.
     */
    val default: ArticleApi
        get() {
            val builder = okHttpClient.newBuilder()
            val iterator = builder.interceptors().iterator()

            // Keep only the logging interceptors of the shared client
            while (iterator.hasNext()) {
                if (iterator.next() !is HttpLoggingInterceptor) {
                    iterator.remove()
                }
            }

            // As a network interceptor it rewrites responses before OkHttp's cache stores them.
            builder.networkInterceptors().add(ArticleCacheControlInterceptor())

            return retrofit.newBuilder()
                .client(builder.build())
                .baseUrl(helpCentreConfiguration.currentNetworkConfig.zendeskArticleUrl)
                .build().create(ArticleApi::class.java)
        }
}
