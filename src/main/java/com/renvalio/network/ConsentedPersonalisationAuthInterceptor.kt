/*
 * OkHttp interceptor that uses a Personalisation marker header to decide whether to attach the
 * user's bearer token. The marker is always removed before the request goes on. A token is added
 * only when every cookie is accepted, the marker is present and the request has no Authorization
 * header yet. Requests that get a token go out through a single retry that drops Authorization if
 * the server answers 400.
 */
package com.renvalio.network

import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ConsentedPersonalisationAuthInterceptor @Inject constructor(
    private val authStateProvider: AuthStateProvider,
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase
) : Interceptor {

    private fun retryWithoutAuthorizationOn400(chain: Interceptor.Chain, request: Request): Response {
        // The 400 response is closed before the second proceed because OkHttp requires the earlier
        // response to be closed before the chain is called again. There is only one retry, and its
        // result is returned whatever its status.
        var response = chain.proceed(request)
        if (response.code == 400) {
            response.close()
            response = chain.proceed(request.newBuilder().removeHeader("Authorization").build())
        }
        return response
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val headers = chain.request().headers
        // runBlocking holds the OkHttp calling thread until the cookie preference has been read.
        val arePersonalisationCookiesAccepted = runBlocking { getCookiesPreferenceUseCase.areAllCookiesAccepted() }

        // The Personalisation header only marks the request and is never sent on
        val requestBuilder = chain.request().newBuilder().removeHeader("Personalisation")

        // Example: when cookies are accepted and the marker is present but Authorization is
        // already set, the request is sent once with only the marker removed and is never retried.
        if (!arePersonalisationCookiesAccepted || headers["Personalisation"] == null || headers["Authorization"] != null) {
            return chain.proceed(requestBuilder.build())
        }

        // A null or empty token adds no header, but the request still goes through the 400 retry
        // path.
        authStateProvider.authToken?.takeIf { it.isNotEmpty() }?.let {
            requestBuilder.addHeader(
                "Authorization",
                String.format("Bearer %s", it)
            )
        }

        return retryWithoutAuthorizationOn400(chain, requestBuilder.build())
    }
}
