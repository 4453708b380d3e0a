package com.renvalio.network

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Gives each request that goes to the network a conversation id, unless the caller set one, so
 * that the server's logs of one call can be tied together.
 */
open class ConversationNetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HeaderParams.CONVERSATION) != null) return chain.proceed(request)

        return chain.proceed(
            request.newBuilder()
                .addHeader(HeaderParams.CONVERSATION, UUID.randomUUID().toString())
                .build()
        )
    }
}
