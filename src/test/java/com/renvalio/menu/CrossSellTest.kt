/*
 * Seeds a two-dish pizza menu, opens the restaurant from search, adds Margherita, then opens the
 * basket. There the test clicks the cross-sell row that names Marinara and confirms it in the item
 * selector. It checks that the stub basket ends with both dishes' product ids. Shared menu state
 * is cleared after each test.
 */
package com.renvalio.menu

import android.view.View
import android.widget.TextView
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.app.LocalBackendApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The basket's cross-sell: the recommendations service's dishes for the basket, offered in the basket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class CrossSellTest {

    /**
     * Clears the restaurants, menus and baskets the stubs keep between tests.
     */
    @After
    fun forget() = forgetMenuTestState()

    @Test
    fun theBasketOffersAnotherDishOfTheMenuAndAddingItPutsItInTheBasket() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5), MenuApi.MenuItem("i2", "Marinara", 7.0)))
        )
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()
            activity.addDish("Pizzas", "Margherita")
            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }.performClick()

            val offered = waitFor {
                // Every view in every row is searched, because the cross-sell name sits nested
                // inside its row.
                activity.rowsOf(R.id.recyclerView).flatMap { it.allViews() }
                    .firstOrNull { it.id == R.id.cross_sell_item_name && (it as TextView).text == "Marinara" }
            }
            (offered.parent as View).performClick()
            // The add button is clicked only once it is enabled, that is, once the selector has
            // loaded the dish.
            waitFor { activity.itemSelectorDialog()?.findViewById<View>(R.id.buttonBackground)?.takeIf { it.isEnabled } }.performClick()
            // The block stays null until the stub basket holds two lines, because the add reaches
            // the backend asynchronously.
            waitFor { MenuApi.baskets.values.single().lines.takeIf { it.size == 2 } }
            // Compared as a set, so the order of the lines does not matter.
            assertEquals(setOf("i1-1", "i2-1"), MenuApi.baskets.values.single().lines.map { it.productId }.toSet())
        }
    }
}
