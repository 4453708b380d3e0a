/*
 * Builds the order repository over a real Retrofit service aimed at a local mock web server,
 * replaces every other collaborator with a fixed stub, and then fetches one order synchronously.
 * The server answers with a canned JSON body. The test checks both the request path the repository
 * built and the fields the domain order carries. The stubs pin the surroundings: always connected,
 * always logged in, no crash logging, and coroutine contexts that need no main looper.
 */
package com.renvalio.ordersapi

import com.renvalio.authstateprovider.AuthState
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.error.model.BoomResult
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.CrashLogger.Key
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.ordersapi.service.OrderOrchestratorKongService
import com.renvalio.utilities.ConnectivityChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

/** The orders API answered by a fake orders service: its JSON reaches the caller as the domain order. */
@RunWith(RobolectricTestRunner::class)
class OrdersRepositoryTest {

    private val server = MockWebServer()

    /**
     * Shut down after each test so its port and thread are released.
     */
    @After
    fun stopServer() = server.shutdown()

    @Test
    fun orderDetailsFromTheServiceBecomeTheDomainOrder() = runBlocking {
        // Only one response is queued, so the fetch must make a single call; a second request
        // would find no queued answer.
        server.enqueue(MockResponse().setBody(ORDER_JSON))
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { it.run() } // the answer can't wait for the main thread, which runBlocking holds
            .build()
            .create(OrderOrchestratorKongService::class.java)
        val repository = OrdersRepository(
            service, Executors.newSingleThreadExecutor(), Connected, LoggedIn, NoCrashLogger,
            TestContexts, CountryCode.UK
        )

        // Returns a BoomResult; the cast below fails the test if the fetch produced anything but
        // Success.
        val result = repository.getOrderDetailsSync("o-42")

        val order: Order = (result as BoomResult.Success).value
        // The path joins the UK country code, lower-cased to "uk", with the order ID "o-42".
        assertEquals("/consumer/me/orders/uk/o-42", server.takeRequest().path)
        assertEquals("o-42", order.id)
        assertEquals("Pizza Place", order.restaurantInfo.displayName)
        assertEquals("Margherita", order.basketInfo.summary.items.single().name)
        // capabilities and driverTracking are nullable in the model, so a body missing either one
        // yields null and fails this check against true.
        assertEquals(true, order.restaurantInfo.capabilities?.driverTracking?.isCapable)
    }

    /**
     * Reports a network at every call, so no connectivity case can stop the request.
     */
    private object Connected : ConnectivityChecker(null) {
        override fun isConnectedToNetwork() = true
    }

    private object LoggedIn : AuthStateProvider {
        /**
         * Throws if read, so a fetch that needed the full auth state would fail instead of passing
         * quietly.
         */
        override val authState: AuthState get() = throw UnsupportedOperationException()
        override val authToken = "token"
        override val isUserLoggedIn = true
        override fun peekAuthToken() = authToken
        override suspend fun sync() = Unit
    }

    private object NoCrashLogger : CrashLogger {
        override fun initialise(isUserLoggedIn: Boolean, simpleCountryCode: String) = Unit
        override fun logBreadcrumb(content: String?) = Unit
        override fun logBreadcrumb(tag: String, content: String?) = Unit
        override fun logException(content: String?) = Unit
        override fun logException(tag: String, content: String?) = Unit
        override fun logHandledException(exception: Throwable?) = Unit
        override fun setCustomKey(key: Key, value: Any?) = Unit
        override fun setUserId(id: String?) = Unit
    }

    private object TestContexts : CoroutineContexts {
        /**
         * Unconfined runs ui work on whichever thread resumes it, so nothing waits on the main
         * looper that runBlocking is holding.
         */
        override val ui = Dispatchers.Unconfined
        override val io = Dispatchers.IO
        override val db = Dispatchers.IO
        override val computation = Dispatchers.Default
    }

    private companion object {
        /**
         * The item name, the restaurant display name and the driverTracking flag that the test
         * checks all come from this body. The id "o-42" matches the ID requested.
         */
        const val ORDER_JSON = """{"id":"o-42","friendlyId":"42","tenant":"uk",
            "restaurant":{"id":"r1","seoName":"pizza-place","displayName":"Pizza Place",
              "capabilities":{"driverTracking":{"isCapable":true}}},
            "basket":{"currencyCode":"GBP","subtotal":9.5,"total":9.5,
              "summary":{"items":[{"name":"Margherita","quantity":1,"unitPrice":9.5,"price":9.5}]}}}"""
    }
}
