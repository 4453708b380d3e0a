/*
 * Supplies a client token by reading a stored token and its refresh time from preferences, and
 * fetching a new one through KongTokenServiceClient when nothing is stored or the stored token is
 * within fifteen minutes of that time. Each call blocks the calling thread, then runs on one
 * shared single-thread dispatcher under one shared companion mutex. Concurrent callers therefore
 * wait their turn and re-read preferences after an earlier caller has cached a result. cacheToken
 * turns the server's lifetime in seconds into the absolute time that needsRefresh checks.
 */
package com.renvalio.authorization.api.kong

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.kong.service.model.domain.DomainKongToken
import com.renvalio.logging.CrashLogger
import com.renvalio.network.ClientTokenProvider
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.time.TimeProvider
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * This provider uses a synchronised mutex which will block multiple
 * threads if the token is solved at the same time.
 *
 * 1. We request when there is no cached token
 * 2. Refresh the token if it expires soon
 * 3. If we can't get a new token then return the last cached one (expired or not)
 */

class GlobalKongTokenProvider(
    private val connectivityChecker: ConnectivityChecker,
    private val preferences: RenvaLioPreferences,
    private val timeProvider: TimeProvider,
    private val kongTokenServiceClient: KongTokenServiceClient,
    private val crashLogger: CrashLogger
) : ClientTokenProvider {

    companion object {
        // Single threaded so we don't fetch multiple at the same time
        private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        /**
         * Because it is in the companion, every instance shares it, and internal visibility lets
         * other code in this module lock it too.
         */
        internal val mutex = Mutex()
        /**
         * This flag is only used to report a fetch that starts while another is marked as running;
         * it never stops a fetch.
         */
        private val isFetching = AtomicBoolean(false)
    }

    /**
     * Returns null when nothing is stored and either the device is offline or the fetch fails.
     */
    override fun getClientToken(): String? {
        return runBlocking {
            withContext(dispatcher) {
                mutex.withLock {
                    val cachedToken = preferences.kongClientToken

                    // When offline, no fetch is tried, and a stored token is returned even if it
                    // is past its refresh time.
                    if (!connectivityChecker.isConnectedToNetwork) {
                        //Can't fetch token, return what we have (if anything)
                        if (cachedToken.isNullOrBlank()) {
                            return@withContext null
                        } else {
                            return@withContext cachedToken
                        }

                    } else if (cachedToken.isNullOrBlank()) {
                        // If nothing is stored and the fetch fails, this returns null and leaves
                        // preferences unchanged.
                        val token = fetchClientToken() ?: return@withContext null
                        cacheToken(token)
                        return@withContext token.clientToken

                    } else {
                        val kongClientTokenRefreshTime = preferences.kongClientTokenRefreshTime

                        if (needsRefresh(kongClientTokenRefreshTime)) {
                            val token = fetchClientToken()
                            if (token == null) {
                                // Preferences are left unchanged, so the next call will try to
                                // refresh again.
                                return@withContext cachedToken // return OLD token
                            }
                            cacheToken(token)
                            return@withContext token.clientToken

                        } else {
                            return@withContext cachedToken
                        }
                    }
                }
            }
        }

    }

    /**
     * If the flag is already set, a handled exception goes to the crash logger, but the fetch
     * still goes ahead.
     */
    private suspend fun fetchClientToken(): DomainKongToken? {
        if (isFetching.get()) {
            crashLogger.logHandledException(Exception("We are trying to get multiple client tokens at the same time"))
        }

        isFetching.set(true)
        return kongTokenServiceClient.getClientToken().also {
            isFetching.set(false)
        }
    }

    private fun needsRefresh(kongClientTokenRefreshTime: Long): Boolean {
        val currentTimeMillis = timeProvider.currentTimeMillis()
        val quarterHourMillis = TimeUnit.MINUTES.toMillis(15)

        // With a stored time of 1,000,000,000 ms, the threshold is 999,100,000 (minus 900,000 ms),
        // so this returns true from 999,100,001 ms on.
        return currentTimeMillis > kongClientTokenRefreshTime - quarterHourMillis
    }


    private fun cacheToken(domainKongToken: DomainKongToken) {
        // An expiresIn of 3600 becomes 3,600,000 ms, so the refresh time is one hour from now, and
        // needsRefresh starts returning true after 45 minutes.
        val expiresInMillis = TimeUnit.SECONDS.toMillis(domainKongToken.expiresIn)
        preferences.updateKongToken(
            domainKongToken.clientToken,
            timeProvider.currentTimeMillis() + expiresInMillis
        )
    }

    /**
     * This only delegates to preferences, and if kongClientToken is then blank, the next online
     * getClientToken fetches a new token.
     */
    override fun destroyCachedToken() {
        preferences.destroyKongToken()
    }
}
