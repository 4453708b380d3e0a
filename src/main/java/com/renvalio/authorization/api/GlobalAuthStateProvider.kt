/*
 * Provides the app's auth state and auth token from the account store, refreshing the token
 * through the authorization service when its refresh time is within one minute. Token reads block
 * the caller and run on one thread shared by every instance, under a shared mutex, so concurrent
 * fetches run one at a time. A waiting caller then sees the token that the previous caller stored.
 * sync forces expiry and then takes the same fetch path. A successful refresh updates the store, a
 * rejected refresh token logs the user out, and every other outcome returns null. Overrides can
 * force expiry or a failed refresh.
 */
package com.renvalio.authorization.api

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.api.repository.LogoutReason
import com.renvalio.authorization.api.store.AccountStore
import com.renvalio.authorization.api.store.AccountStore.AccountInfo
import com.renvalio.authorization.api.tracking.AuthApiTracker
import com.renvalio.authorization.api.tracking.AuthApiTrackingAction
import com.renvalio.authstateprovider.AuthState
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.time.TimeProvider
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GlobalAuthStateProvider(
    internal val accountStore: AccountStore,
    internal val accountRepository: AccountRepository,
    internal val connectivityChecker: ConnectivityChecker,
    private val authorizationServiceClient: AuthorizationServiceClient,
    private val timeProvider: TimeProvider,
    internal val crashLogger: CrashLogger,
    private val preferences: RenvaLioPreferences,
    internal val authApiTracker: AuthApiTracker,
    private val coroutineContexts: CoroutineContexts,
    private val authOverrides: AuthOverrides = ProdAuthOverrides
) : AuthStateProvider {

    companion object {
        /**
         * Lives in the companion, so all instances share this single thread and the mutex below.
         */
        private val blockingDispatcher: ExecutorCoroutineDispatcher =
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        internal val refreshMutex = Mutex()
        /**
         * Only used to log overlapping refreshes; it never blocks or skips a refresh.
         */
        private val refreshInFlight = AtomicBoolean(false)
    }

    override val isUserLoggedIn: Boolean
        get() = accountStore.account != null

    override val authState: AuthState
        get() {
            // A null account yields LoggedOut; otherwise the account type picks the logged-in
            // variant.
            return accountStore.account?.let {
                when (accountStore.getAccountType(it)) {
                    AccountStore.Type.NATIVE -> AuthState.LoggedIn(
                        AuthState.Type.Native,
                        accountStore.tokenUserDetails,
                        preferences.consumerStatus
                    )

                    AccountStore.Type.SOCIAL -> {
                        // Only the exact name "Google" selects GOOGLE; every other social account
                        // name falls to the other platform value.
                        if (it.accountName == "Google") {
                            AuthState.LoggedIn(
                                AuthState.Type.Social(AuthState.Type.SocialPlatform.GOOGLE),
                                accountStore.tokenUserDetails,
                                preferences.consumerStatus
                            )
                        } else {
                            AuthState.LoggedIn(
                                AuthState.Type.Social(AuthState.Type.SocialPlatform.FACEBOOK),
                                accountStore.tokenUserDetails,
                                preferences.consumerStatus
                            )
                        }
                    }

                    AccountStore.Type.GUEST -> AuthState.LoggedIn(
                        AuthState.Type.Guest,
                        accountStore.tokenUserDetails,
                        preferences.consumerStatus
                    )
                }
            } ?: AuthState.LoggedOut
        }

    override val authToken: String?
        get() {
            // Blocks the calling thread and may make a network refresh call.
            return fetchAuthTokenBlocking()
        }

    override fun peekAuthToken(): String? {
        // Returns the stored token as is, with no expiry check, refresh or blocking.
        return accountStore.authToken
    }

    override suspend fun sync() {
        withContext(coroutineContexts.io) {
            // The fetch runs after forcing expiry, and its returned token is discarded; only its
            // side effects on the store matter here.
            accountStore.forceTokenExpiry()
            fetchAuthTokenBlocking()
        }
    }

    private fun fetchAuthTokenBlocking(): String? = runBlocking {
        withContext(blockingDispatcher) {
            refreshMutex.withLock {
                // With no stored account this returns null without any network or expiry check.
                val account = accountStore.account ?: return@withContext null

                // When offline, the cached token is returned even if it is due for refresh, so
                // callers may get a stale token instead of null.
                val isOffline = !connectivityChecker.isConnectedToNetwork()
                if (isOffline || !isAuthTokenExpired(account)) {
                    return@withContext account.authToken
                }

                when (val result = refreshAccountToken(account)) {
                    is ConnectResult.Success -> {
                        // The store is updated before the lock is released, so the next caller
                        // waiting on the mutex reads the new refresh time and skips a second
                        // refresh.
                        accountStore.updateAccount(result)
                        crashLogger.logBreadcrumb("Auth token successfully refreshed")
                        result.token
                    }

                    is ConnectResult.RefreshTokenExpired -> {
                        val exception =
                            Exception("$className: Refresh token rejected - user forcefully logged out")
                        // A rejected refresh token is the only outcome that ends the session; the
                        // tracker records the result's conversation id.
                        accountRepository.logout(LogoutReason.RefreshTokenExpired)
                        authApiTracker.track(AuthApiTrackingAction.LogoutExpired(result.conversationId))
                        crashLogger.logHandledException(exception)
                        null
                    }

                    is ConnectResult.IncapsulaBlockError -> {
                        val exception =
                            Exception("$className: Refresh token request blocked by Incapsula")
                        crashLogger.logHandledException(exception)
                        null
                    }

                    is ConnectResult.TooManyConnections -> {
                        val exception =
                            Exception("$className: Refresh token request failed: too many connections")
                        crashLogger.logHandledException(exception)
                        null
                    }

                    else -> {
                        // Unlisted results are logged only as a breadcrumb, not as a handled
                        // exception.
                        crashLogger.logBreadcrumb("Refresh token request failed")
                        null
                    }
                }
            }
        }
    }

    /**
     * Due once the current time passes refreshTime minus one minute. For example, with refreshTime
     * 600000 ms the refresh is due at 540001 ms, but not at 540000.
     */
    private fun isRefreshDue(account: AccountInfo): Boolean {
        val currentSysTime = timeProvider.currentTimeMillis()
        val bufferToRefreshEarlyInMillis = TimeUnit.MINUTES.toMillis(1)
        val timeForRefresh = account.refreshTime - bufferToRefreshEarlyInMillis
        return currentSysTime > timeForRefresh
    }

    internal suspend fun refreshAccountToken(account: AccountInfo): ConnectResult {
        val refresh = createRefreshCredentials(account)

        // An empty refresh token is reported as expired without calling the service, which makes
        // the caller log the user out.
        if (account.refreshToken.isEmpty()) {
            crashLogger.logHandledException(
                Exception("Trying to refresh the token with a empty token for account=[${redactAccountInfo(account)}] which should result in session expiry / user logout")
            )
            return ConnectResult.RefreshTokenExpired(refresh)
        }

        // The debug override fails the refresh the same way, without a network call.
        if (authOverrides.shouldFailNextRefreshAttempt) {
            return ConnectResult.RefreshTokenExpired(refresh, null)
        }

        // An overlap is only logged; the refresh still proceeds.
        if (refreshInFlight.get()) {
            crashLogger.logHandledException(
                Exception("$className: We are trying multiple refreshes at the same time")
            )
        }
        refreshInFlight.set(true)
        // The flag is cleared once connect returns its result.
        return authorizationServiceClient.connect(refresh).also {
            refreshInFlight.set(false)
        }
    }

    /**
     * Maps each of the three account types to its own refresh credential kind, carrying the
     * account's refresh token.
     */
    private fun createRefreshCredentials(accountInfo: AccountInfo): Credentials.Refresh {
        return when (accountStore.getAccountType(accountInfo)) {
            AccountStore.Type.NATIVE -> Credentials.Refresh.RenvaLioLogin(accountInfo.refreshToken)
            AccountStore.Type.SOCIAL -> Credentials.Refresh.SocialLogin(accountInfo.refreshToken)
            AccountStore.Type.GUEST -> Credentials.Refresh.OtacLogin(accountInfo.refreshToken)
        }
    }

    /**
     * The debug flag forces expiry; otherwise the one-minute early-refresh rule decides.
     */
    internal fun isAuthTokenExpired(account: AccountInfo) =
        if (authOverrides.isAuthTokenExpiredForDebug) true else isRefreshDue(account)

}
