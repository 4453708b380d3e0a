package com.renvalio.network

import com.renvalio.configuration.network.NetworkConfiguration
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the application id and version headers that every call of the app carries, unless the
 * caller set them.
 */
class DefaultHeadersInterceptor(private val networkConfiguration: NetworkConfiguration) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        if (request.header(HeaderParams.APPLICATION_ID) == null)
            builder.addHeader(HeaderParams.APPLICATION_ID, networkConfiguration.renvaLioApplicationId)
        if (request.header(HeaderParams.APPLICATION_VERSION) == null)
            builder.addHeader(HeaderParams.APPLICATION_VERSION, networkConfiguration.versionName)

        return chain.proceed(builder.build())
    }
}
