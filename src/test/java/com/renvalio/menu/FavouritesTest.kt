/*
 * Seeds a restaurant, its menu, its search listing and one held past order of two Margheritas. The
 * test saves a recent address and waits for the save callback, then launches home. It opens the
 * restaurant from the favourites carousel tile and waits for the FavouritesFragment sheet to have
 * rows. It then checks the row text and price, and that the list ends above the add-to-basket bar.
 * Finally it ticks the row and checks that the basket line keeps the past quantity.
 */
package com.renvalio.menu

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.stubs.backend.OrdersApi
import com.renvalio.stubs.backend.SerpApi
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.nextScreen
import com.renvalio.app.startedIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The favourites sheet: the dishes the customer ordered at the restaurant before, from the dynamic menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class FavouritesTest {

    /**
     * Orders, search listings and menu state are all kept on stub objects, so all three are
     * cleared.
     */
    @After
    fun forgetMenusOrdersAndToken() {
        OrdersApi.clear()
        SerpApi.clear()
        forgetMenuTestState()
    }

    /**
     * The fixed screen qualifiers pin the window size, so the measured sheet height used in the
     * layout check is the same from run to run.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFavouriteTileOnHomeOpensTheFavouritesWhichAddTheDishToTheBasket() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5), MenuApi.MenuItem("i2", "Marinara", 7.0)))
        )
        SerpApi.restaurants[101] = SerpApi.Restaurant(101, "Pizza Place", "pizza-place", SerpApi.Position(40.417, -3.703), "Madrid", "28013",
            setOf("28013"), listOf(SerpApi.Cuisine(33, "Pizza", "pizza")))
        // Two Margheritas at 8.5 each; this gives the "2 x" title, the 17.00 price and the basket
        // quantity of 2.
        OrdersApi.hold(OrdersApi.HeldOrder("o1", "101", "Pizza Place", "2026-05-01T19:00:00Z", listOf(OrdersApi.Item("Margherita", 2, 8.5))))
        AppApi.install(Backend()).start().use {
            var saved = false
            // The callback sets `saved`; `takeIf { it }` turns false into null, so waitFor holds
            // until the save has finished.
            appComponent.recentSearchManager().saveMostRecentSearch("Calle Mayor", "1", "Madrid", "28013", "", 40.4168, -3.7038) { saved = true }
            waitFor { saved.takeIf { it } }
            val home = launch(startedIntent { HomeDispatcher().goToHomeScreen(it, false) })

            // The home feed's favourites row, from the held order; its tile opens the restaurant's menu.
            waitFor {
                // Rows are searched at two levels: the home feed's rows, then the carousel rows
                // inside them.
                rowsIn(home.window.decorView, com.renvalio.home.R.id.recyclerView)
                    .flatMap { rowsIn(it, com.renvalio.home.R.id.favourite_restaurants_carousel) }.firstOrNull { it.findViewById<TextView>(com.renvalio.home.R.id.favourite_restaurant_name)?.text == "Pizza Place" }
            }.findViewById<View>(com.renvalio.home.R.id.favourite_restaurant_constraint).performClick()
            val activity = nextScreen() as MenuActivity

            // The sheet is taken as the dialog window's decor view, and only once its list has
            // rows, so a sheet that is still empty is not used.
            val sheet = waitFor {
                (activity.supportFragmentManager.findFragmentByTag("FavouritesFragment") as? DialogFragment)?.dialog?.window?.decorView
                    ?.takeIf { rowsIn(it, R.id.recyclerview_favourites_items).isNotEmpty() }
            }
            val row = rowsIn(sheet, R.id.recyclerview_favourites_items).single()
            assertEquals("2 x Margherita", row.findViewById<TextView>(R.id.item_favourite_textview_title).text.toString())
            // 2 × 8.50 = 17,00, with a decimal comma and a non-breaking space before the euro
            // sign.
            assertEquals("17,00\u00a0€", row.findViewById<TextView>(R.id.item_favourite_textview_price).text.toString())

            // The list ends above the add-to-order bar, which sits at the sheet's bottom, its own height.
            val list = sheet.findViewById<View>(R.id.recyclerview_favourites_items).apply { requestLayout() }
            // Measuring and laying out at the sheet's current exact size applies the list's
            // pending layout request before the positions are read.
            sheet.measure(View.MeasureSpec.makeMeasureSpec(sheet.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(sheet.height, View.MeasureSpec.EXACTLY))
            sheet.layout(0, 0, sheet.width, sheet.height)
            // The bar is the parent of the add-to-basket container.
            val bar = sheet.findViewById<View>(R.id.container_favourites_add_to_basket).parent as View
            // A bar bottom equal to the sheet height means the bar touches the sheet's bottom
            // edge.
            assertTrue(list.bottomInWindow() <= bar.topInWindow() && bar.bottomInWindow() == sheet.height)

            // Ticked, the dish goes to the basket with the quantity ordered before.
            row.findViewById<View>(R.id.item_favourite_checkbox_selected).performClick()
            // The add button becomes enabled only after a row is ticked.
            waitFor { sheet.findViewById<View>(R.id.button_favourites_add_to_basket)?.takeIf { it.isEnabled } }.performClick()
            val basket = waitFor { MenuApi.baskets.values.singleOrNull()?.takeIf { it.lines.isNotEmpty() } }
            // The basket line keeps quantity 2 from the past order, not 1.
            assertEquals(listOf("i1-1" to 2), basket.lines.map { it.productId to it.quantity })
        }
    }

    /**
     * `getLocationInWindow` fills x then y, so index 1 is the view's top in window coordinates.
     */
    private fun View.topInWindow() = IntArray(2).also { getLocationInWindow(it) }[1]

    /**
     * The bottom is derived from the top plus the measured height; for example, a top of 700 and a
     * height of 191 give 891.
     */
    private fun View.bottomInWindow() = topInWindow() + height
}
