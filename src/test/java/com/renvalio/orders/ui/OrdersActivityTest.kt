package com.renvalio.orders.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.OrdersDispatcher
import com.renvalio.orders.OrdersTestApp
import com.renvalio.orders.R
import com.renvalio.orders.di.DaggerOrdersComponent
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The orders link opens the orders screen, which lists the backend's orders, newest first. */
@RunWith(RobolectricTestRunner::class)
class OrdersActivityTest {

    @After
    fun forget() {
        OrdersApi.clear()
        OrdersTestApp.stop()
    }

    @Test
    fun theOrdersLinkShowsTheHeldOrders() {
        OrdersApi.hold(OrdersApi.HeldOrder("o-1", "r1", "Pizza Place", "2026-05-01T19:30:00Z",
            listOf(OrdersApi.Item("Margherita", 1, 8.5))))
        OrdersApi.hold(OrdersApi.HeldOrder("o-2", "r2", "Curry House", "2026-05-02T19:30:00Z",
            listOf(OrdersApi.Item("Korma", 2, 7.0))))
        AppApi.install(Backend()).start().use {
            val app = OrdersTestApp.start()
            val application = RuntimeEnvironment.getApplication()
            val intent = OrdersDispatcher().createOrdersIntent(application, null, null, CountryCode.UK, Environment.LOCAL, false, false)
            assertEquals(OrdersActivity::class.java.name,
                application.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)

            val controller = Robolectric.buildActivity(OrdersActivity::class.java, intent)
            controller.get().setDiComponent(
                DaggerOrdersComponent.builder().appComponent(app).activity(controller.get()).build()
            )
            val activity = controller.setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recycler_orders_history)

            val names = OrdersTestApp.waitFor {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 2000)
                (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.restaurant_name) }
                    .map { it.text.toString() }.takeIf { it.size == 2 }
            }

            assertEquals(listOf("Curry House", "Pizza Place"), names)
        }
    }

    @Test
    fun anOrdersLinkWithAnOrderIdShowsItsDetailsAndStatus() {
        OrdersApi.hold(OrdersApi.HeldOrder("o-3", "r1", "Pizza Place", "2026-05-01T19:30:00Z",
            listOf(OrdersApi.Item("Margherita", 1, 8.5))))
        AppApi.install(Backend()).start().use {
            val app = OrdersTestApp.start()
            val application = RuntimeEnvironment.getApplication()
            val intent = OrdersDispatcher().createOrdersIntent(application, "o-3", "1003", CountryCode.UK, Environment.LOCAL, false, false)
            val controller = Robolectric.buildActivity(OrdersActivity::class.java, intent)
            controller.get().setDiComponent(
                DaggerOrdersComponent.builder().appComponent(app).activity(controller.get()).build()
            )
            val activity = controller.setup().get()

            val status = OrdersTestApp.waitFor {
                // The details screen's own status header (history rows hold a view of the same id).
                activity.supportFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().firstOrNull()?.view
                    ?.findViewById<TextView>(R.id.completed_status)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotEmpty() }
            }

            assertEquals(application.getString(com.renvalio.ordersapi.R.string.ordersapi_order_status_delivered), status)
        }
    }
}
