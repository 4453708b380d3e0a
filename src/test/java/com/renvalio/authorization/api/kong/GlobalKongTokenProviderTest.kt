/*
 * Builds a GlobalKongTokenProvider over a fake token service, a settable clock, an always-online
 * connectivity check and the shared preferences. It then moves the clock forward to show when the
 * provider reuses its client token and when it asks the service again. The fake's call counter
 * both names each token and counts the fetches.
 */
package com.renvalio.authorization.api.kong

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.kong.service.KongTokenService
import com.renvalio.authorization.api.kong.service.model.api.ApiKongTokenResponse
import com.renvalio.authorization.api.kong.service.model.mapper.ApiKongTokenToDomainMapper
import com.renvalio.authorization.api.kong.service.model.request.FakeRequestParams
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.time.TimeProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class GlobalKongTokenProviderTest {

    /** Answers token-1, token-2, ... valid for an hour, and records the grant type it was asked for. */
    private class FakeKongTokenService : KongTokenService {
        /**
         * Incremented before the token is built, so the first answer is token-1 and the second is
         * token-2.
         */
        var calls = 0
        var grantType: String? = null

        override fun getClientTokenAsync(
            pathRoot: String,
            authorisation: String,
            grantType: String?,
            params: Map<String, String>
        ): Deferred<Response<ApiKongTokenResponse>> {
            calls++
            this.grantType = grantType
            return CompletableDeferred(Response.success(ApiKongTokenResponse("token-$calls", 3600, "Bearer")))
        }
    }

    /**
     * The test moves now forward by hand, so a token's age depends only on the minutes added
     * below, never on the real time.
     */
    private val clock = object : TimeProvider() {
        var now = 1_000_000L
        override fun currentTimeMillis() = now
    }

    /**
     * Every method does nothing, so any logging in the provider or the client has no effect on
     * what the test observes.
     */
    private val crashLogger = object : CrashLogger {
        override fun initialise(isUserLoggedIn: Boolean, simpleCountryCode: String) = Unit
        override fun logBreadcrumb(content: String?) = Unit
        override fun logBreadcrumb(tag: String, content: String?) = Unit
        override fun logException(content: String?) = Unit
        override fun logException(tag: String, content: String?) = Unit
        override fun logHandledException(exception: Throwable?) = Unit
        override fun setCustomKey(key: CrashLogger.Key, value: Any?) = Unit
        override fun setUserId(id: String?) = Unit
    }

    @Test
    fun fetchesAClientTokenOnceThenRefreshesItShortlyBeforeItExpires() {
        val service = FakeKongTokenService()
        val online = object : ConnectivityChecker(null) {
            override fun isConnectedToNetwork() = true
        }
        // The preferences object outlives other tests of this JVM: start with no stored client token.
        val preferences = RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).apply { destroyKongToken() }
        val provider = GlobalKongTokenProvider(
            online,
            preferences,
            clock,
            KongTokenServiceClient(service, FakeRequestParams(), ApiKongTokenToDomainMapper(), crashLogger, DefaultCoroutineContexts),
            crashLogger
        )

        // With no stored token, the first call fetches one and asks with the client_credentials
        // grant.
        assertEquals("token-1", provider.getClientToken())
        assertEquals("client_credentials", service.grantType)

        // At 30 minutes into the 60-minute lifetime, the stored token is still returned and no
        // second fetch happens.
        clock.now += TimeUnit.MINUTES.toMillis(30)
        assertEquals("token-1", provider.getClientToken())
        assertEquals(1, service.calls)

        // At 50 minutes, 10 minutes before expiry, the provider fetches again, which places its
        // refresh point between 10 and 30 minutes before expiry.
        clock.now += TimeUnit.MINUTES.toMillis(20)
        assertEquals("token-2", provider.getClientToken())
        assertEquals(2, service.calls)
    }
}
