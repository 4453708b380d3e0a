/*
 * Puts a restaurant, its menu and a held basket into the static stubs, writes the basket's keys
 * into the basketapi preferences, saves a recent postcode search, logs in and opens the orders
 * screen. The test then waits for the counter button to show the basket's item count and opens the
 * finder sheet through the nested indicator fragment. It checks the restaurant name and summary,
 * then clears the basket, which must empty the stub's lines and hide the button.
 */
package com.renvalio.activebasketfinder

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.andremion.counterfab.CounterFab
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderFragment
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderIndicatorFragment
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.OrdersDispatcher
import com.renvalio.location.api.model.domain.RecentAddressType
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.orders.ui.OrdersActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The orders screen's basket finder: the basket left open on a menu, its count, its sheet and clearing it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ActiveBasketFinderTest {

    @After
    fun forget() {
        // The stubs keep these maps in shared objects; clearing them stops this test's restaurant,
        // menu and basket from reaching other tests.
        AppApi.restaurants.clear()
        MenuApi.menus.clear()
        MenuApi.baskets.clear()
    }

    @Test
    fun showsTheOpenBasketsCountOpensItsSheetAndClearsIt() {
        AppApi.restaurants["7"] = AppApi.Restaurant("7", "burger-barn", "Burger Barn")
        MenuApi.menus["7"] = listOf(MenuApi.MenuCategory("c1", "Burgers", listOf(MenuApi.MenuItem("i1", "Burger", 5.5), MenuApi.MenuItem("i2", "Cola", 2.5))))
        // The seo name and menu group id match the restaurant above and the preference values
        // below; the lines hold quantities 2 and 1, so the expected count is 3.
        MenuApi.baskets["b-1"] = MenuApi.HeldBasket("b-1", "burger-barn", "1", "delivery",
            mutableListOf(MenuApi.Line("bp-1", "i1-1", 2), MenuApi.Line("bp-2", "i2-1", 1)))
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            // What the menu kept of the basket it made, and the place searched.
            application.getSharedPreferences("basketapi", Context.MODE_PRIVATE).edit()
                .putString("basket_id", "b-1").putString("restaurant_seo_name", "burger-barn")
                .putString("basket_service_type", "delivery").putString("basket_menu_group_id", "1").commit()
            appComponent.recentSearchManager().saveMostRecentSearch(RecentSearch(postcode = "28001", addressType = RecentAddressType.POSTCODE))
            logIn()
            val orders = launch(OrdersDispatcher().createOrdersIntent(application, null, null, appComponent.countryCode(),
                appComponent.environment(), false, false)) as OrdersActivity

            val fab = waitFor { orders.findViewById<CounterFab>(R.id.basket_finder_indicator)?.takeIf { it.count == 3 } }
            fab.performClick()
            // The indicator lives in the child fragment manager of one of the orders screen's
            // fragments; single fails if none or more than one is found.
            val indicator = orders.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ActiveBasketFinderIndicatorFragment>().single()
            // The sheet is found by the tag made from ActiveBasketFinderFragment's simple class
            // name, and the wait lasts until its view exists.
            val sheet = waitFor { indicator.childFragmentManager.findFragmentByTag(ActiveBasketFinderFragment::class.java.simpleName)?.view }
            assertEquals("Burger Barn", sheet.findViewById<TextView>(R.id.textview_active_basket_finder_restaurant_name).text.toString())
            assertTrue(sheet.findViewById<TextView>(R.id.textview_active_basket_finder_order_summary).text.startsWith("3 items"))

            sheet.findViewById<Button>(R.id.button_active_basket_finder_clear_basket).performClick()
            // Passes only once the stub basket has no lines left and the button is no longer
            // visible.
            waitFor { fab.takeIf { MenuApi.baskets["b-1"]!!.lines.isEmpty() && it.visibility != android.view.View.VISIBLE } }
        }
    }
}
