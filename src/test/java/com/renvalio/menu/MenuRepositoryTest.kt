/*
 * Tests the menu repository and the schedule resolver directly, without the menu screen. One test
 * builds a MenuRepository by hand from the application component's Retrofit, network
 * configuration, coroutine contexts and connectivity checker, with real mappers and resolvers, and
 * asks the stub Backend for a restaurant it does not hold; the other feeds two days of schedules
 * to MenuScheduleResolver. forgetMenus clears the stubs' maps and the stored Kong token after each
 * test.
 */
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
import com.renvalio.menu.domain.model.ScheduleResult
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.domain.resolver.MenuScheduleResolver
import com.renvalio.menu.domain.resolver.PreorderResolver
import com.renvalio.menu.domain.resolver.TimeAndDayOfWeekResolver
import com.renvalio.menu.logger.MenuLogger
import com.renvalio.menu.network.api.MenuNetworkModule
import com.renvalio.menu.network.model.Schedule
import com.renvalio.menu.network.model.TimeRange
import com.renvalio.menu.repository.MenuError
import com.renvalio.menu.repository.MenuRepository
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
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
    fun anUnknownRestaurantIsAnHttpError() {
        AppApi.install(Backend()).start().use {
            // No restaurant is seeded, so "nowhere" is unknown to the backend; the repository must
            // answer with a Left rather than throw.
            val result = runBlocking { repository().getMenu("nowhere", "EC1A 1BB", ServiceTypeHint.PREFER_DELIVERY, null) }
            // Either.Left exposes its value as a; the unknown restaurant must come back as
            // HttpError with status 400.
            assertTrue(result is Either.Left && result.a == MenuError.HttpError(400))
        }
    }

    @Test
    fun theNextOpenDaySkipsADayWithoutOpeningTimes() {
        val timeAndDay = TimeAndDayOfWeekResolver(Clock.systemUTC())
        // Days are resolved from the real UTC clock, so tomorrow and the day after follow the date
        // the test runs on.
        val tomorrow = timeAndDay.resolveFutureDay(1)
        val dayAfter = timeAndDay.resolveFutureDay(2)
        // Tomorrow has no time ranges, so the resolver must pass over it; the day after opens
        // 12:00 to 22:00.
        val schedules = listOf(
            Schedule(tomorrow, emptyList(), 30),
            Schedule(dayAfter, listOf(TimeRange("12:00:00", "22:00:00")), 30)
        )

        // The found schedule takes the start of the day after's first range, 12:00:00, keeps the
        // 30 given with it, and is marked as not the same day.
        assertEquals(
            ScheduleResult.Found("12:00:00", dayAfter, 30, isSameDay = false),
            MenuScheduleResolver(timeAndDay).getFutureDaySchedule(schedules)
        )
    }

    private fun repository(): MenuRepository {
        val application = RuntimeEnvironment.getApplication()
        val component = appComponent
        val clock = Clock.systemUTC()
        val logger = MenuLogger(component.kirk(), "pizza-place", "test")
        val timeAndDay = TimeAndDayOfWeekResolver(clock)
        // Both mappers share the one logger, and the repository gets the UK country code.
        return MenuRepository(
            MenuNetworkModule.providesMenuService(component.retrofit(), component.networkConfiguration()),
            DomainMenuMapper(MenuScheduleResolver(timeAndDay), PreorderResolver(timeAndDay), clock, ServiceTypeMapper(), logger),
            DomainItemMapper(logger),
            component.coroutineContexts(),
            component.networkConfiguration(),
            CountryCode.UK,
            component.connectivityChecker(),
            logger
        )
    }
}
