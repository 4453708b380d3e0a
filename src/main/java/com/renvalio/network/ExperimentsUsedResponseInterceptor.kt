/*
 * Watches response headers whose names start with "x-je-exp-". It strips that prefix and passes
 * each name and its value to LogExperimentAndAddToCacheUseCase. It also passes a shared set of
 * pairs already handled, so the same pair is not reported again. The set lives for a sliding
 * window of 45 minutes, or 5 in debug mode. It is cleared only when a response arrives after that
 * window has run out. Responses to experiments/active paths are returned without inspection.
 */
package com.renvalio.network

import androidx.annotation.VisibleForTesting
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class ExperimentsUsedResponseInterceptor(
    isDebugModeOn: Boolean,
    private val currentTime: () -> Long = { System.currentTimeMillis() },
    private val logExperimentAndAddToCacheUseCase: LogExperimentAndAddToCacheUseCase
) : Interceptor {

    // 5 minutes is 300000 ms and 45 minutes is 2700000 ms.
    private val cacheDuration = TimeUnit.MINUTES.toMillis(if (isDebugModeOn) 5 else 45)
    private var cacheExpiryTime = 0L

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var cacheExpiryTimeInMillis: Long
        get() = cacheExpiryTime
        set(value) { cacheExpiryTime = value }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val experimentCache: MutableSet<Pair<String, String>> = mutableSetOf()

    private fun refreshCacheExpiry() {
        val now = currentTime()
        if (cacheExpiryTime < now) {
            experimentCache.clear()
        }
        // The expiry moves forward on every processed response, so the cache clears only after a
        // quiet gap longer than cacheDuration.
        cacheExpiryTime = now + cacheDuration
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val isExperimentsActive = request.url.encodedPath.contains("experiments/active")
        if (isExperimentsActive) return response

        val headers: Headers = response.headers
        // Locking on the interceptor stops concurrent calls from clearing and adding to the shared
        // set at the same time.
        synchronized(this) {
            refreshCacheExpiry()
            for (i in 0 until headers.size) {
                val name = headers.name(i)
                val value = headers.value(i)
                if (name.startsWith("x-je-exp-")) {
                    val experimentName = name.replace("x-je-exp-", "")
                    logExperimentAndAddToCacheUseCase(experimentName, value, experimentCache)
                }
            }
        }

        return response
    }
}
