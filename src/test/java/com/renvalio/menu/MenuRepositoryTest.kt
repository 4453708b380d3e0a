package com.renvalio.menu

import arrow.core.Either
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.basketapi.network.api.BasketNetworkModule
import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.basketapi.repository.BasketLogger
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.basketapi.domain.mapper.ErrorMapper
import com.renvalio.basketapi.domain.provider.ErrorProvider
import com.renvalio.menu.domain.mapper.DomainItemMapper
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.mapper.DisplayCategoryBasketItemDetailsMapper
import com.renvalio.menu.model.mapper.DisplayItemsMapper
import com.renvalio.menu.domain.mapper.DomainMenuMapper
import com.renvalio.menu.domain.mapper.ServiceTypeMapper
import com.renvalio.menu.domain.model.MenuStatus
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.domain.resolver.MenuScheduleResolver
import com.renvalio.menu.domain.resolver.PreorderResolver
import com.renvalio.menu.domain.resolver.TimeAndDayOfWeekResolver
import com.renvalio.menu.logger.MenuLogger
import com.renvalio.menu.network.api.MenuNetworkModule
import com.renvalio.menu.repository.MenuError
import com.renvalio.menu.repository.MenuRepository
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import kotlinx.coroutines.runBlocking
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
class MenuRepositoryTest {

    @After
    fun forgetMenus() {
        AppApi.restaurants.clear()
        MenuApi.menus.clear()
        MenuApi.deliveryFees.clear()
        MenuApi.baskets.clear()
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
    }

    @Test
    fun theMenuHasTheCategoriesAndDishesTheBackendHolds() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5), MenuApi.MenuItem("i2", "Marinara", 7.0))),
            MenuApi.MenuCategory("c2", "Sides", listOf(MenuApi.MenuItem("i3", "Garlic bread", 3.0)))
        )
        AppApi.install(Backend()).start().use {
            val repository = repository()

            val menu = runBlocking { repository.getMenu("pizza-place", "EC1A 1BB", ServiceTypeHint.PREFER_DELIVERY, null) }.right()
            assertEquals("Pizza Place", menu.restaurantName)
            assertEquals(listOf("Pizzas", "Sides"), menu.categories.map { it.name })
            assertEquals(listOf("i1", "i2"), menu.categories[0].itemIds)
            assertEquals(MenuStatus.OPEN, menu.deliveryMenuStatus)

            val items = runBlocking { repository.getMenuItems(menu.itemsUrl, menu.itemDetailsUrl, menu.menuGroupId, null) }.right()
            assertEquals(listOf("Margherita" to 8.5, "Marinara" to 7.0, "Garlic bread" to 3.0), items.map { it.name to it.price })
            assertEquals(listOf("i1-1"), items[0].variations.map { it.id })
        }
    }

    @Test
    fun theListedDishesCountWhatTheBasketHoldsAndTheBasketTheTotalTheBackendComputed() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5), MenuApi.MenuItem("i2", "Marinara", 7.0)))
        )
        MenuApi.deliveryFees["pizza-place"] = listOf(MenuApi.FeeBand(0.0, 2.5))
        AppApi.install(Backend()).start().use {
            val repository = repository()
            val menu = runBlocking { repository.getMenu("pizza-place", "EC1A 1BB", ServiceTypeHint.PREFER_DELIVERY, null) }.right()
            val items = runBlocking { repository.getMenuItems(menu.itemsUrl, menu.itemDetailsUrl, menu.menuGroupId, null) }.right()
            val margherita = items.first { it.name == "Margherita" }.variations.first().id

            val basket = when (val added = runBlocking {
                basketRepository().addItem("pizza-place", menu.menuGroupId, "delivery", "EC1A 1BB", null,
                    listOf(AddProduct("2026-01-01T12:00:00Z", margherita, 2, emptyList(), emptyList())),
                    emptyList(), emptyList(), emptyList(), "menu")
            }) {
                is Either.Right -> added.b
                is Either.Left -> throw AssertionError("basket error ${added.a}")
            }
            assertEquals(19.5, basket.basketSummary.basketTotals.total, 0.001)

            val listed = DisplayItemsMapper(DisplayCategoryBasketItemDetailsMapper()).map(items, null, basket)
                .items.filterIsInstance<DisplayCategoryProductItem>()
            assertEquals(listOf("Margherita" to 2, "Marinara" to 0), listed.map { it.name to it.basketQuantity })
        }
    }

    private fun basketRepository(): BasketRepository {
        val application = RuntimeEnvironment.getApplication()
        val app = AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
        val provider = app.basketDataProvider()
        return BasketRepository(
            BasketNetworkModule.providesBasketService(app.retrofit(), app.networkConfiguration()),
            BasketCache(application, provider).apply { clearBasket() },
            app.coroutineContexts(),
            Clock.systemUTC(),
            ErrorProvider(),
            BasketLogger(app.kirk()),
            ErrorMapper(app.connectivityChecker()),
            provider
        )
    }

    @Test
    fun anUnknownRestaurantIsAnHttpError() {
        AppApi.install(Backend()).start().use {
            val result = runBlocking { repository().getMenu("nowhere", "EC1A 1BB", ServiceTypeHint.PREFER_DELIVERY, null) }
            assertTrue(result is Either.Left && result.a == MenuError.HttpError(400))
        }
    }

    private fun repository(): MenuRepository {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        val app = AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
        val clock = Clock.systemUTC()
        val logger = MenuLogger(app.kirk(), "pizza-place", "test")
        val timeAndDay = TimeAndDayOfWeekResolver(clock)
        return MenuRepository(
            MenuNetworkModule.providesMenuService(app.retrofit(), app.networkConfiguration()),
            DomainMenuMapper(MenuScheduleResolver(timeAndDay), PreorderResolver(timeAndDay), clock, ServiceTypeMapper(), logger),
            DomainItemMapper(logger),
            app.coroutineContexts(),
            app.networkConfiguration(),
            CountryCode.UK,
            app.connectivityChecker(),
            logger
        )
    }

    private fun <T> Either<MenuError, T>.right(): T = when (this) {
        is Either.Right -> b
        is Either.Left -> throw AssertionError("menu error $a")
    }
}
