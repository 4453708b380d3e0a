package com.renvalio.network

import com.renvalio.configuration.network.NetworkConfiguration
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's own user agent (version, device model and Android version) in place of
 * OkHttp's.
 */
class UserAgentInterceptor(private val networkConfiguration: NetworkConfiguration) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(HeaderParams.USER_AGENT, networkConfiguration.userAgent)
                .build()
        )
}
