/*
 * Drives the reorder flow from the dispatcher's reorder intent, with a restaurant, its menu and a
 * past order held on the local backend. The reorder screen rebuilds the order as a basket on the
 * backend and opens the menu. The test checks that the menu carries that basket's ID and that the
 * basket copied the order's quantities.
 */
package com.renvalio.reorder

import android.widget.TextView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.nextScreen
import com.renvalio.app.startedIntent
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.ReorderDispatcher
import com.renvalio.menu.R
import com.renvalio.menu.rowsOf
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.stubs.backend.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reorder link rebuilds a past order's basket on the backend and opens the restaurant's menu with that basket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ReorderActivityTest {

    /**
     * Restaurants, menus, baskets and held orders live on the stub APIs, not on the Backend
     * created for each test, so each one is emptied after the test.
     */
    @After
    fun forget() {
        OrdersApi.clear()
        AppApi.restaurants.clear()
        MenuApi.menus.clear()
        MenuApi.baskets.clear()
    }

    @Test
    fun aPastOrderOpensTheMenuWithItsBasket() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 9.5))))
        // The order's restaurant ID "101" ties it to the restaurant and menu held above. Its
        // quantity of 2 is what the rebuilt basket must carry.
        OrdersApi.hold(OrdersApi.HeldOrder("o-7", "101", "Pizza Place", "2026-05-02T19:30:00Z", listOf(OrdersApi.Item("Margherita", 2, 9.5))))
        AppApi.install(Backend()).start().use {
            logIn()
            launch(startedIntent { ReorderDispatcher().goToReorderScreen(it, "o-7", "1234", "101", "pizza-place", false, null) })

            val menu = nextScreen() as MenuActivity
            val line = waitFor { menu.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Margherita" } }

            // single() also fails the test unless exactly one basket was created.
            assertEquals(MenuApi.baskets.keys.single(), menu.intent.getStringExtra("basket_id"))
            assertEquals(listOf(2), MenuApi.baskets.values.single().lines.map { it.quantity })
            assertEquals("Margherita", line.findViewById<TextView>(R.id.name).text)
        }
    }
}
