package com.renvalio.network

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The 401 answer an auth interceptor gives, without sending the request, when it has no token.
 */
object MissingTokenResponse {

    @JvmStatic
    fun create(chain: Interceptor.Chain, interceptor: Interceptor): Response =
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(HttpURLConnection.HTTP_UNAUTHORIZED)
            .message("Missing token in ${interceptor.javaClass.simpleName}")
            .body("".toResponseBody(null))
            .build()
}
