/*
 * Deserializes the error body of a Retrofit HttpException into the requested class with the
 * injected Gson; reading the body may throw IOException.
 */
package com.renvalio.checkout.api.service.model

import com.google.gson.Gson

import java.io.IOException

import javax.inject.Inject

import retrofit2.HttpException

class ErrorBodyGsonParser @Inject constructor(
    val gson: Gson
) {
    @Throws(IOException::class)
    fun <T> parse(clazz: Class<T>, exception: HttpException): T {
        return gson.fromJson(exception.response()?.errorBody()?.string(), clazz)
    }
}
