/*
 * Tests MenuActivity through the stub backend. The first test builds the intent as a search result
 * would, checks that it resolves to MenuActivity and starts it directly. It then walks from
 * categories to dishes to the item selector and the basket, where it checks the total including
 * the delivery fee. The second test presses each toolbar's up button in turn and expects category
 * to menu, search to menu, and finally menu to HomeActivity. Two helpers find a toolbar's
 * navigation button and read the texts of one view id from the recycler rows.
 */
package com.renvalio.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.home.HomeActivity
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.app.LocalBackendApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class MenuActivityTest {

    /**
     * Clears the stubbed menus, restaurants and baskets after each test.
     */
    @After
    fun forgetMenusAndToken() = forgetMenuTestState()

    @Test
    fun opensFromASearchResultShowsTheMenuAndTheBasketTotal() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5), MenuApi.MenuItem("i2", "Marinara", 7.0))),
            MenuApi.MenuCategory("c2", "Sides", listOf(MenuApi.MenuItem("i3", "Garlic bread", 3.0)))
        )
        // Delivery fees are keyed by the restaurant's slug, not its id; the 2.5 is the fee added
        // to the total below.
        MenuApi.deliveryFees["pizza-place"] = listOf(MenuApi.FeeBand(0.0, 2.5))
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            // The intent as a search result builds it.
            val intent = MenuDispatcher().createMenuIntentFromSerpOrHome(
                application, "pizza-place", "Pizza Place", null, "Pizza", 4.5, 12, "EC1A 1BB", null, null, null,
                Dispatcher.Menu.Origin.SERP
            )
            // The resolved activity's name shows that the intent targets MenuActivity through the
            // manifest; `!!` fails if nothing resolves.
            assertEquals(MenuActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            // `setup` takes the activity through create, start and resume before the asserts.
            val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()

            // Waits until both category titles are bound, not just the first.
            val categories = waitFor { activity.texts(R.id.categoryTitle).takeIf { it.size == 2 } }
            assertEquals(listOf("Pizzas", "Sides"), categories)
            assertEquals("Pizza Place", activity.findViewById<TextView>(R.id.restaurantNameTextView).text.toString())
            // No basket yet: the landing page (and then the category) shows no basket tray.
            assertFalse(activity.findViewById<View>(R.id.basketTray).isShown)

            // The first category opens its dishes.
            activity.rowsOf(R.id.recyclerView).first { it.findViewById<TextView>(R.id.categoryTitle)?.text == "Pizzas" }.performClick()
            val dishes = waitFor { activity.texts(R.id.title).takeIf { it.size == 2 } }
            assertEquals(listOf("Margherita", "Marinara"), dishes)
            assertFalse(activity.findViewById<View>(R.id.basketTray).isShown)

            // The dish opens the item selector, which adds it to the basket.
            activity.rowsOf(R.id.recyclerView).first { it.findViewById<TextView>(R.id.title)?.text == "Margherita" }
                .findViewById<View>(R.id.simpleItemContainer).performClick()
            // The item selector is a DialogFragment tagged "ItemSelector"; its add button becomes
            // usable once enabled.
            val itemSelector = waitFor {
                (activity.supportFragmentManager.findFragmentByTag("ItemSelector") as? DialogFragment)?.dialog
                    ?.findViewById<View>(R.id.buttonBackground)?.takeIf { it.isEnabled }
            }
            itemSelector.performClick()

            // The basket tray, then the basket, show the total the backend computed: 8.50 + 2.50 delivery.
            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }
            activity.findViewById<View>(R.id.basketTray).performClick()
            val total = waitFor { activity.texts(R.id.totalValue).firstOrNull() }
            // Formatted with a decimal comma and a non-breaking space before the euro sign.
            assertEquals("11,00\u00a0€", total)
        }
    }

    @Test
    fun theUpButtonsLeadFromACategoryToTheMenuAndFromTheMenuOut() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))),
            MenuApi.MenuCategory("c2", "Sides", listOf(MenuApi.MenuItem("i3", "Garlic bread", 3.0)))
        )
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()
            // Clicks the Pizzas row only after it is bound.
            waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.categoryTitle)?.text == "Pizzas" } }.performClick()
            // Waits for exactly the one dish, so the category screen is showing before up is
            // pressed.
            waitFor { activity.texts(R.id.title).takeIf { it == listOf("Margherita") } }

            // Up from a category goes back to the menu's category list.
            activity.upButtonOf(R.id.categoryToolbar).performClick()
            assertEquals(listOf("Pizzas", "Sides"), waitFor { activity.texts(R.id.categoryTitle).takeIf { it.size == 2 } })

            // The search screen has one up control, its toolbar's (the overlay's own is not shown), back to the menu.
            activity.findViewById<View>(R.id.searchTextView).performClick()
            waitFor { activity.findViewById<View>(R.id.searchToolbar)?.takeIf { it.isShown } }
            // The overlay's back control stays hidden, so the toolbar's up button is the only one.
            assertFalse(activity.findViewById<View>(R.id.back_wrap).isShown)
            activity.upButtonOf(R.id.searchToolbar).performClick()
            waitFor { activity.findViewById<View>(R.id.menuToolbar)?.takeIf { it.isShown } }

            // A places search (Spain's) that came with no coordinates goes back to home.
            activity.upButtonOf(R.id.menuToolbar).performClick()
            // `nextStartedActivity` is null until the up press starts an activity.
            val started = waitFor { shadowOf(activity).nextStartedActivity }
            // Compares class names through intent resolution, because the started intent need not
            // name its target directly.
            assertEquals(HomeActivity::class.java.name, activity.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
        }
    }

    /** The navigation (up) button that the toolbar [toolbarId] shows. */
    private fun FragmentActivity.upButtonOf(toolbarId: Int): View {
        // Gets the toolbar by id; a missing toolbar throws on the next line.
        val toolbar = findViewById<Toolbar>(toolbarId)
        // The navigation button is taken as the only child ImageButton with a drawable; `single`
        // throws if there is none, or more than one.
        return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton && it.drawable != null }
    }

    /**
     * Reads the given view's text from each row of the recycler; rows without that view are
     * skipped.
     */
    private fun FragmentActivity.texts(textViewId: Int): List<String> =
        rowsOf(R.id.recyclerView).mapNotNull { it.findViewById<TextView>(textViewId)?.text?.toString() }
}
