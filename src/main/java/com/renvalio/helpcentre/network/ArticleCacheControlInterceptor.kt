/*
 * Overwrites the Cache-Control header on every response so that it can be cached for six hours.
 */
package com.renvalio.helpcentre.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class ArticleCacheControlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Six hours converts to 21600 seconds, giving "max-age=21600".
        val cacheControl = "max-age=${TimeUnit.HOURS.toSeconds(6L)}"

        // header() replaces any Cache-Control value the server sent.
        return chain.proceed(chain.request())
            .newBuilder()
            .header(HEADER_CACHE_CONTROL, cacheControl)
            .build()
    }

    companion object {
        const val HEADER_CACHE_CONTROL = "Cache-Control"
    }
}
