package com.renvalio.reorder

import android.app.Application
import com.renvalio.authorization.ui.startedIntent
import com.renvalio.di.AppComponent
import com.renvalio.di.HasComponent
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.dispatcher.ReorderDispatcher
import com.renvalio.orders.OrdersTestApp
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reorder link rebuilds a past order's basket on the backend and opens the restaurant's menu with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReorderActivityTest.LoggedInApp::class)
class ReorderActivityTest {

    /** A plain application holding the logged-in app graph, as the reorder screen's component asks. */
    class LoggedInApp : Application(), HasComponent {
        override val component: AppComponent by lazy { OrdersTestApp.start() }
    }

    @After
    fun forget() {
        OrdersApi.clear()
        OrdersTestApp.stop()
    }

    @Test
    fun aPastOrderOpensTheMenuWithANewBasket() {
        OrdersApi.hold(OrdersApi.HeldOrder("o-7", "101", "Pizza Place", "2026-05-02T19:30:00Z", listOf(OrdersApi.Item("Margherita", 1, 9.5))))
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            val intent = startedIntent { ReorderDispatcher().goToReorderScreen(it, "o-7", "1234", "101", "pizza-place", false, null) }
            assertEquals(ReorderActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
            val activity = Robolectric.buildActivity(ReorderActivity::class.java, intent).setup().get()

            val menu = OrdersTestApp.waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals("menu", menu.data?.authority)
            assertEquals("pizza-place", menu.data?.getQueryParameter("restaurantSeoName"))
            assertTrue(menu.getBooleanExtra(MenuDispatcher.FROM_REORDER, false))
            assertTrue(!menu.getStringExtra(MenuDispatcher.EXTRA_BASKET_ID).isNullOrEmpty())
        }
    }
}
