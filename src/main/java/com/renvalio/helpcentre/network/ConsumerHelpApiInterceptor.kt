package com.renvalio.helpcentre.network

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.network.NetworkConfiguration
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Prepares consumer-help API calls: adds the app's language header, the anonymous client token
 * where no user token is sent yet, and drops the markers ("Requires-User-Auth", "Error-Reponse")
 * that only tell the app's interceptors what to do.
 */
class ConsumerHelpApiInterceptor(
    private val networkConfiguration: NetworkConfiguration,
    private val renvaLioPreferences: RenvaLioPreferences
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
            .removeHeader(REQUIRES_USER_AUTH)
            .removeHeader(ERROR_RESPONSE)
            .header(ACCEPT_LANGUAGE, networkConfiguration.apiLanguageHeader)

        if (original.header(REQUIRES_USER_AUTH) != null && original.header(AUTHORIZATION) == null) {
            renvaLioPreferences.kongClientToken?.takeIf { it.isNotEmpty() }?.let {
                request.header(AUTHORIZATION, "Bearer $it")
            }
        }
        return chain.proceed(request.build())
    }

    private companion object {
        const val REQUIRES_USER_AUTH = "Requires-User-Auth"
        const val ERROR_RESPONSE = "Error-Reponse"
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val AUTHORIZATION = "Authorization"
    }
}
