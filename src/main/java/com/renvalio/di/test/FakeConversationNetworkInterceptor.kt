/*
 * An interceptor that adds a fixed conversation-ID header to every request it forwards and to the
 * response it returns, so both carry a predictable value.
 */
package com.renvalio.di.test

import com.renvalio.network.ConversationNetworkInterceptor
import okhttp3.Interceptor
import okhttp3.Response

object FakeConversationNetworkInterceptor : ConversationNetworkInterceptor() {

    const val CONVERSATION_ID = "07b58c19-0a84-4e63-b503-e2d57cabe3f4"

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestWithHeader = chain
            .request().newBuilder().apply {
                addHeader("x-je-conversation", CONVERSATION_ID)
            }.build()

        // OkHttp's addHeader appends rather than replaces. A response that already has this header
        // therefore ends up with two values.
        return chain.proceed(requestWithHeader).newBuilder().apply {
            addHeader("x-je-conversation", CONVERSATION_ID)
        }.build()
    }
}
