/*
 * Helpers on Retrofit responses: one throws HttpException for any non-2xx result, and the others
 * read the x-je-conversation header, with an empty-string fallback.
 */
package com.renvalio.network

import retrofit2.HttpException
import retrofit2.Response

fun Response<Void>.checkIsSuccessful() {
    if (!isSuccessful) {
        throw HttpException(this)
    }
}

fun Response<*>.conversationId() = headers()["x-je-conversation"]

fun Response<*>.conversationIdOrEmpty() = conversationId() ?: ""
