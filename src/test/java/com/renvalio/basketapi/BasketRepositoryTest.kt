/*
 * Builds a BasketRepository by hand from the app component's parts and follows one basket through
 * two additions, a switch to collection and a removal. The stub backend computes every total from
 * MenuApi prices and delivery fee bands, and each step's Basket is checked against those numbers.
 * The basket cache is cleared when the repository is built, and all stub stores are emptied after
 * each test, so no basket carries over. The right helper unwraps each Either, so any error fails
 * the test at once.
 */
package com.renvalio.basketapi

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.basketapi.network.api.BasketNetworkModule
import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketLogger
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.basketapi.domain.mapper.ErrorMapper
import com.renvalio.basketapi.domain.provider.ErrorProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import arrow.core.Either
import kotlinx.coroutines.runBlocking
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import org.robolectric.annotation.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Clock

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class BasketRepositoryTest {

    @After
    fun forgetBaskets() {
        AppApi.restaurants.clear()
        MenuApi.products.clear()
        MenuApi.deliveryFees.clear()
        MenuApi.baskets.clear()
        // The token kept in preferences would otherwise outlive the test, so it is destroyed along
        // with the stub stores.
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
    }

    @Test
    fun theBasketCarriesTheTotalsTheBackendComputesAndForgetsRemovedItems() {
        // The restaurant's second field, "pizza-place", is the key the basket calls and the fee
        // table below use.
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.products["p1"] = MenuApi.Product("Margherita", 8.5, "pizzas")
        MenuApi.products["p2"] = MenuApi.Product("Garlic bread", 3.0, "sides")
        // This band's 2.0 is what turns the 17.0 delivery subtotal below into a total of 19.0.
        MenuApi.deliveryFees["pizza-place"] = listOf(MenuApi.FeeBand(0.0, 2.0))
        AppApi.install(Backend()).start().use {
            val repository = repository()
            val created = runBlocking {
                // No basket exists yet, so this addition creates one with two Margheritas: 2 × 8.5
                // = 17.0.
                repository.addItem("pizza-place", "m1", "delivery", "EC1A 1BB", null,
                    listOf(AddProduct("2026-01-01T12:00:00Z", "p1", 2, emptyList(), emptyList())),
                    emptyList(), emptyList(), emptyList(), "menu")
            }.right()
            assertEquals(17.0, created.basketSummary.basketTotals.subTotal, 0.001)
            assertEquals(19.0, created.basketSummary.basketTotals.total, 0.001)

            val added = runBlocking {
                repository.addItem("pizza-place", "m1", "delivery", "EC1A 1BB", null,
                    listOf(AddProduct("2026-01-01T12:01:00Z", "p2", 1, emptyList(), emptyList())),
                    emptyList(), emptyList(), emptyList(), "menu")
            }.right()
            // The second addition reuses the existing basket and does not create a new one.
            assertEquals(created.basketId, added.basketId)
            // 17.0 + 3.0 for the garlic bread + 2.0 delivery fee = 22.0.
            assertEquals(22.0, added.basketSummary.basketTotals.total, 0.001)

            val collection = runBlocking { repository.switchServiceType("collection", "EC1A 1BB", null) }.right()
            // Collection drops the 2.0 delivery fee: 22.0 − 2.0 = 20.0.
            assertEquals(20.0, collection.basketSummary.basketTotals.total, 0.001)

            val margherita = collection.basketSummary.products.first { it.productId == "p1" }
            // Removal goes by the line's basketProductIds, so both Margherita units leave
            // together.
            val removed = runBlocking { repository.removeItem(margherita.basketProductIds, emptyList()) }.right()
            assertEquals(listOf("Garlic bread"), removed.basketSummary.products.map { it.name })
            // Only the 3.0 garlic bread remains, with no fee since the basket is now for
            // collection.
            assertEquals(3.0, removed.basketSummary.basketTotals.total, 0.001)
            // A later getBasket returns exactly what the removal returned.
            assertEquals(removed, runBlocking { repository.getBasket() }.right())
        }
    }

    @Test
    fun withNoBasketThereIsNothingToGet() {
        AppApi.install(Backend()).start().use {
            val result = runBlocking { repository().getBasket() }
            // Left's value is read through `a`, and with no basket created the error is
            // BasketDoesNotExist.
            assertTrue(result is Either.Left && result.a == BasketError.BasketDoesNotExist)
        }
    }

    private fun repository(): BasketRepository {
        val application = RuntimeEnvironment.getApplication()
        val app = appComponent
        val provider = app.basketDataProvider()
        val cache = BasketCache(application, provider)
        // Clears any basket the cache still holds, so each repository starts with no basket.
        cache.clearBasket()
        return BasketRepository(
            BasketNetworkModule.providesBasketService(app.retrofit(), app.networkConfiguration()),
            cache,
            app.coroutineContexts(),
            Clock.systemUTC(),
            ErrorProvider(),
            BasketLogger(app.kirk()),
            ErrorMapper(app.connectivityChecker()),
            provider
        )
    }

    /**
     * Returns a Right's value; on a Left it throws AssertionError naming the error, failing the
     * test there.
     */
    private fun Either<BasketError, Basket>.right(): Basket = when (this) {
        is Either.Right -> b
        is Either.Left -> throw AssertionError("basket error $a")
    }
}
