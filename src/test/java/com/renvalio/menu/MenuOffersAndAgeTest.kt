package com.renvalio.menu

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.renvalio.configuration.flags.FlagValues
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.menu.featureflags.MenuFreeItemFeature
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.MenuAgeVerificationFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The age check before paying for alcohol, and the free-item sheet a basket offer opens (setup as in MenuActivityTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MenuActivityTest.GraphApplication::class)
class MenuOffersAndAgeTest {

    private val bundledFlags = FlagsFactory.featureFlagValues

    @After
    fun forget() {
        FlagsFactory.featureFlagValues = bundledFlags
        MenuApi.freeItemOffers.clear()
        forgetMenuTestState()
    }

    @Test
    fun alcoholInTheBasketIsAgeCheckedBeforeCheckout() {
        switchOn("menu_age_verification_prompt")
        logIn()
        withMenu(MenuApi.MenuCategory("c1", "Drinks", listOf(MenuApi.MenuItem("b1", "Lager", 4.0, alcohol = true)))) { activity ->
            activity.addDish("Drinks", "Lager")
            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }.performClick()
            waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Lager" } }
            waitFor { activity.findViewById<View>(R.id.checkoutButton)?.takeIf { it.isShown && it.isEnabled } }.performClick()

            waitFor { activity.supportFragmentManager.findFragmentById(R.id.menu_container) as? MenuAgeVerificationFragment }
            assertTrue(shadowOf(activity).peekNextStartedActivity() == null)
            waitFor { activity.findViewById<View>(R.id.continueButton)?.takeIf { it.isShown } }.performClick()

            val started = waitFor { shadowOf(activity).nextStartedActivity }
            assertTrue(started.data?.authority in listOf("checkout", "checkout-customer-details"))
            assertTrue(started.getBooleanExtra(CheckoutDispatcher.EXTRA_GLOBAL_BASKET, false))
            assertEquals(listOf("b1-1"), MenuApi.baskets.values.single().lines.map { it.productId })
        }
    }

    @Test
    fun reachingTheOfferOpensTheFreeItemSheetWhichAddsTheItem() {
        switchOn("menu_free_item")
        val app = (RuntimeEnvironment.getApplication() as MenuActivityTest.GraphApplication).component
        app.experimentManager().forceFeature(MenuFreeItemFeature.KEY, true)
        // Set up as the app's start does; the menu waits for it before it looks for free-item offers.
        app.experimentManager().init("test-user", emptyList())
        MenuApi.freeItemOffers["pizza-place"] =
            MenuApi.FreeItemOffer("Free garlic bread", "On orders of £8 or more", 8.0, listOf("i3-1"))
        withMenu(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))),
            MenuApi.MenuCategory("c2", "Sides", listOf(MenuApi.MenuItem("i3", "Garlic bread", 3.0)))
        ) { activity ->
            activity.addDish("Pizzas", "Margherita")

            val sheet = waitFor {
                (activity.supportFragmentManager.findFragmentByTag("FreeItemFragment") as? DialogFragment)?.dialog
                    ?.takeIf { it.findViewById<TextView>(R.id.freeItemProductName)?.text?.isNotEmpty() == true }
            }
            assertEquals("Free garlic bread", sheet.findViewById<TextView>(R.id.freeItemTitle).text.toString())
            assertEquals("Garlic bread", sheet.findViewById<TextView>(R.id.freeItemProductName).text.toString())
            sheet.findViewById<View>(R.id.freeItemAddToOrderButton).performClick()

            val basket = MenuApi.baskets.values.single()
            waitFor { basket.lines.takeIf { lines -> lines.any { it.productId == "i3-1" } } }
            assertEquals(8.5, MenuApi.answerOf(basket).let { (it["BasketSummary"] as Map<*, *>)["BasketTotals"] as Map<*, *> }["SubTotal"])
        }
    }

    /** The bundled feature flags, with these switched on. */
    private fun switchOn(vararg flags: String) {
        val bundled = FlagsFactory.getFlagValues(RuntimeEnvironment.getApplication().resources, com.renvalio.configuration.api.R.raw.features)!!
        val countries = bundled.countryFeatureFlags.orEmpty()
        FlagsFactory.featureFlagValues =
            FlagValues(countries + ("default" to countries["default"].orEmpty() + flags.associateWith { true }))
    }

    /** Opens Pizza Place's menu, holding these categories, from a search result. */
    private fun withMenu(vararg categories: MenuApi.MenuCategory, check: (MenuActivity) -> Unit) {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = categories.toList()
        AppApi.install(Backend()).start().use { check(openPizzaPlaceFromSearch()) }
    }
}
