/*
 * Checks which headers the app's interceptor chain puts on an api request. It sends one call
 * through an OkHttp client to a MockWebServer, then reads back the request the server recorded.
 * The network configuration fixes the version name, country and environment, shared preferences
 * hold the install id, and a fixed ClientTokenProvider supplies the anonymous token. Each
 * assertion ties one header to one of these inputs.
 */
package com.renvalio.network

import android.content.Context
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.NetworkConfig
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.configuration.network.VersionNameProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InterceptorHeadersTest {

    private val server = MockWebServer()
    private val application = RuntimeEnvironment.getApplication()

    /**
     * Shuts the mock server down after each test.
     */
    @After
    fun stopServer() = server.shutdown()

    @Test
    fun apiRequestsCarryTheAppHeadersAndTheAnonymousToken() {
        val configuration = NetworkConfiguration(
            NetworkConfig(),
            object : VersionNameProvider(application) {
                // A fixed version name, which must come back in the Application-Version header.
                override fun getVersionName() = "9.1"
            },
            CountryCode.UK,
            Environment.LIVE
        )
        val preferences = application.getSharedPreferences("common", Context.MODE_PRIVATE)
        // commit writes synchronously, so the install id is stored before any interceptor reads
        // the preferences.
        preferences.edit().putString("INSTALL_ID", "install-42").commit()
        val tokens = object : ClientTokenProvider {
            override fun getClientToken() = "anonymous-token"
            override fun destroyCachedToken() = Unit
        }
        // The interceptors in the order the app's api client adds them.
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(configuration))
            .addInterceptor(DefaultHeadersInterceptor(configuration))
            .addInterceptor(RestApiHeadersInterceptor(configuration, preferences))
            .addInterceptor(AnonymousAuthInterceptor(tokens))
            .addNetworkInterceptor(ConversationNetworkInterceptor())
            .build()
        // A single queued response is enough for the single call the test makes.
        server.enqueue(MockResponse().setBody("{}"))

        // The response is closed at once, because only the request the server recorded is checked.
        client.newCall(Request.Builder().url(server.url("/restaurants")).build()).execute().close()

        val request = server.takeRequest()
        assertEquals(configuration.userAgent, request.getHeader("User-Agent"))
        assertEquals("7", request.getHeader("Application-Id"))
        assertEquals("9.1", request.getHeader("Application-Version"))
        assertEquals(CountryCode.UK.toString(), request.getHeader("Accept-Tenant"))
        assertEquals("en-GB", request.getHeader("Accept-Language"))
        assertEquals("install-42", request.getHeader("x-je-auser"))
        assertEquals("Bearer anonymous-token", request.getHeader("Authorization"))
        // Only the presence of the conversation header is checked, not its value.
        assertNotNull(request.getHeader("x-je-conversation"))
    }
}
