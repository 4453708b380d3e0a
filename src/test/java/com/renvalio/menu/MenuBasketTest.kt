package com.renvalio.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cloudinary.android.MediaManager
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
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
import org.robolectric.shadows.ShadowLooper

/** The basket's jobs, through MenuActivity as a search result opens it (setup as in MenuActivityTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MenuActivityTest.GraphApplication::class)
class MenuBasketTest {

    @After
    fun forgetMenusAndToken() {
        AppApi.restaurants.clear()
        MenuApi.menus.clear()
        MenuApi.deliveryCharges.clear()
        MenuApi.baskets.clear()
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun anItemRemovedInTheBasketLeavesItEmpty() = withMargheritaInTheBasket { activity ->
        activity.rowsOf(R.id.recyclerView).first { it.findViewById<TextView>(R.id.name)?.text == "Margherita" }
            .findViewById<View>(R.id.basketItemContainer).performClick()
        val remove = waitFor {
            (activity.supportFragmentManager.findFragmentByTag("ItemSelector") as? DialogFragment)?.dialog?.window?.decorView
                ?.let { rowsIn(it, R.id.itemsRecyclerView) }
                ?.firstNotNullOfOrNull { it.findViewById<View>(R.id.removeFromOrderButton)?.takeIf { b -> b.visibility == View.VISIBLE } }
        }
        remove.performClick()
        waitFor { activity.findViewById<View>(R.id.emptyOrderBackToMenuButton)?.takeIf { it.isShown } }
        assertTrue(MenuApi.baskets.values.single().lines.isEmpty())
    }

    @Test
    fun checkoutFromTheBasketStartsTheCheckoutScreen() {
        logIn()
        withMargheritaInTheBasket { activity ->
            waitFor { activity.findViewById<View>(R.id.checkoutButton)?.takeIf { it.isShown && it.isEnabled } }.performClick()
            val started = waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals("dispatcher", started.data?.scheme)
            assertTrue(started.data?.authority in listOf("checkout", "checkout-customer-details"))
            assertTrue(started.getBooleanExtra(com.renvalio.dispatcher.CheckoutDispatcher.EXTRA_GLOBAL_BASKET, false))
        }
    }

    /** Opens the menu from a search result, adds a Margherita with the item selector and opens the basket. */
    private fun withMargheritaInTheBasket(check: (MenuActivity) -> Unit) {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))))
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            val intent = MenuDispatcher().createMenuIntentFromSerpOrHome(
                application, "pizza-place", "Pizza Place", null, "Pizza", 4.5, 12, "EC1A 1BB", null, null, null,
                Dispatcher.Menu.Origin.SERP
            )
            val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
            waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.categoryTitle)?.text == "Pizzas" } }
                .performClick()
            waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.title)?.text == "Margherita" } }
                .findViewById<View>(R.id.simpleItemContainer).performClick()
            waitFor {
                (activity.supportFragmentManager.findFragmentByTag("ItemSelector") as? DialogFragment)?.dialog
                    ?.findViewById<View>(R.id.buttonBackground)?.takeIf { it.isEnabled }
            }.performClick()
            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }.performClick()
            waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Margherita" } }
            check(activity)
        }
    }
}
