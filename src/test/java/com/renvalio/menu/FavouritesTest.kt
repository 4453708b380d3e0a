package com.renvalio.menu

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.stubs.backend.OrdersApi
import com.renvalio.app.LocalBackendApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The favourites sheet: the dishes the customer ordered at the restaurant before, from the dynamic menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class FavouritesTest {

    @After
    fun forgetMenusOrdersAndToken() {
        OrdersApi.clear()
        forgetMenuTestState()
    }

    @Test
    fun aFavouriteTileOpensTheFavouritesWhichAddTheDishToTheBasket() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5), MenuApi.MenuItem("i2", "Marinara", 7.0)))
        )
        OrdersApi.hold(OrdersApi.HeldOrder("o1", "101", "Pizza Place", "2026-05-01T19:00:00Z", listOf(OrdersApi.Item("Margherita", 2, 8.5))))
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            // The intent a favourite restaurant tile on the home screen builds.
            val intent = MenuDispatcher().createMenuIntentFromFavouriteTile(application, "pizza-place", "EC1A 1BB", null, null)
            val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()

            val sheet = waitFor {
                (activity.supportFragmentManager.findFragmentByTag("FavouritesFragment") as? DialogFragment)?.dialog?.window?.decorView
                    ?.takeIf { rowsIn(it, R.id.recyclerview_favourites_items).isNotEmpty() }
            }
            val row = rowsIn(sheet, R.id.recyclerview_favourites_items).single()
            assertEquals("2 x Margherita", row.findViewById<TextView>(R.id.item_favourite_textview_title).text.toString())
            assertEquals("17,00\u00a0€", row.findViewById<TextView>(R.id.item_favourite_textview_price).text.toString())

            // Ticked, the dish goes to the basket with the quantity ordered before.
            row.findViewById<View>(R.id.item_favourite_checkbox_selected).performClick()
            waitFor { sheet.findViewById<View>(R.id.button_favourites_add_to_basket)?.takeIf { it.isEnabled } }.performClick()
            val basket = waitFor { MenuApi.baskets.values.singleOrNull()?.takeIf { it.lines.isNotEmpty() } }
            assertEquals(listOf("i1-1" to 2), basket.lines.map { it.productId to it.quantity })
        }
    }
}
