package com.renvalio.network

/**
 * Supplies the anonymous (client) bearer token that [AnonymousAuthInterceptor] adds to api
 * requests.
 */
interface ClientTokenProvider {

    /** The cached token, fetching a new one when there is none; null or empty when unavailable. */
    fun getClientToken(): String?

    /** Drops the cached token, so the next [getClientToken] fetches a new one. */
    fun destroyCachedToken()

    companion object {
        /** Never has a token; used under UI tests so that no token is fetched. */
        @JvmField
        val NOOP: ClientTokenProvider = object : ClientTokenProvider {
            override fun getClientToken(): String? = null
            override fun destroyCachedToken() = Unit
        }
    }
}
