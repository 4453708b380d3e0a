package com.renvalio.helpcentre.network

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.network.NetworkConfiguration
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends every consumer-help API call in the app's language, so its texts (actions, flows) come
 * back translated. The user token ("Requires-User-Auth") is added by the app's own interceptors.
 */
class ConsumerHelpApiInterceptor(
    private val networkConfiguration: NetworkConfiguration,
    @Suppress("unused") private val renvaLioPreferences: RenvaLioPreferences
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(ACCEPT_LANGUAGE, networkConfiguration.apiLanguageHeader)
                .build()
        )

    private companion object {
        const val ACCEPT_LANGUAGE = "Accept-Language"
    }
}
