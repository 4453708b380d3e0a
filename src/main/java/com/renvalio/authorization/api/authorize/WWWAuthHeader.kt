/*
 * Holds the raw WWW-Authenticate header value, unsplit; parse returns null when the response has
 * no such header.
 */
package com.renvalio.authorization.api.authorize

import retrofit2.Response

class WWWAuthHeader {
    lateinit var schemeAndUrl: String

    companion object {
        fun <T> parse(response: Response<T>): WWWAuthHeader? {
            return response.headers()["WWW-Authenticate"]?.let {
                return WWWAuthHeader().apply {
                    schemeAndUrl = it
                }
            }
        }
    }
}
