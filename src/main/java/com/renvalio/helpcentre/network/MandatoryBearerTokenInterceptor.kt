/*
 * Adds a bearer Authorization header to requests that carry the Requires-Bearer-Token marker
 * header, reading the token from the auth state provider on each such request. Requests without
 * the marker pass through unchanged.
 */
package com.renvalio.helpcentre.network

import com.renvalio.authstateprovider.AuthStateProvider
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class MandatoryBearerTokenInterceptor @Inject constructor(
    private val authStateProvider: AuthStateProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        if (chain.request().header("Requires-Bearer-Token") == null) {
            return chain.proceed(request.build())
        }

        // The marker is removed so that it is not sent to the server.
        request.removeHeader("Requires-Bearer-Token")
        val token = authStateProvider.authToken

        // With a null or empty token, the request still proceeds, but without Authorization.
        if (!token.isNullOrEmpty()) {
            val accessToken = String.format("Bearer %s", token)
            request.header("Authorization", accessToken)
        }

        return chain.proceed(request.build())
    }
}
