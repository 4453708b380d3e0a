/*
 * Tests two flows on the menu screen: an alcoholic item passing the age check and a login on the
 * way to checkout, and a basket offer's free-item sheet adding a plain product or a named
 * variation. Each test switches feature flags first, then opens the menu through withMenu, which
 * seeds restaurant 101 with the given categories and runs the check while the stub Backend is up.
 * Screens the menu starts are launched by the tests from the started intents, and the login's
 * result is handed back to the menu by hand.
 */
package com.renvalio.menu

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.nextStartedIntent
import androidx.fragment.app.DialogFragment
import com.renvalio.menu.featureflags.MenuFreeItemFeature
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.MenuAgeVerificationFragment
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.app.LocalBackendApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The age check before paying for alcohol, and the free-item sheet a basket offer opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class MenuOffersAndAgeTest {

    @After
    fun forget() = forgetMenuTestState()

    @Test
    fun alcoholInTheBasketIsAgeCheckedThenTheLoginLeadsToCheckout() {
        // Flags are switched before the menu opens: the age prompt on, guest_checkout and
        // checkout_new_customer_details off.
        switchFlags("menu_age_verification_prompt" to true, "guest_checkout" to false, "checkout_new_customer_details" to false)
        // The registered name Jo is what checkout's name field must show at the end.
        AuthApi.register("jo@example.com", "secret-1", "Jo")
        withMenu(MenuApi.MenuCategory("c1", "Drinks", listOf(MenuApi.MenuItem("b1", "Lager", 4.0, alcohol = true)))) { activity ->
            activity.addDish("Drinks", "Lager")
            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }.performClick()
            waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Lager" } }
            waitFor { activity.findViewById<View>(R.id.checkoutButton)?.takeIf { it.isShown && it.isEnabled } }.performClick()
            // Waiting for MenuAgeVerificationFragment in the menu's container first makes the
            // following continueButton tap land on the age check.
            waitFor { activity.supportFragmentManager.findFragmentById(R.id.menu_container) as? MenuAgeVerificationFragment }
            waitFor { activity.findViewById<View>(R.id.continueButton)?.takeIf { it.isShown } }.performClick()

            // No one is logged in: the login screen answers first, then checkout opens.
            val loginIntent = nextStartedIntent()
            // A copy of the intent is launched, so the original stays available for receiveResult
            // below.
            val login = launch(android.content.Intent(loginIntent))
            login.findViewById<EditText>(com.renvalio.authorization.ui.R.id.edittext_email).setText("jo@example.com")
            login.findViewById<EditText>(com.renvalio.authorization.ui.R.id.edittext_password).setText("secret-1")
            login.findViewById<View>(com.renvalio.authorization.ui.R.id.button_login).performClick()
            waitFor { login.takeIf { it.isFinishing } }
            // Robolectric does not return the finished login's result by itself; feeding its code
            // and data to the menu lets it go on to start checkout.
            shadowOf(activity).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

            val checkout = launch(nextStartedIntent())
            // takeIf on empty text keeps waiting until the logged-in user's name has been filled
            // in.
            assertEquals("Jo", waitFor {
                checkout.findViewById<TextView>(com.renvalio.checkout.ui.R.id.checkout_form_input_name)?.text?.toString()?.takeIf { it.isNotEmpty() }
            })
        }
    }

    @Test
    fun reachingTheOfferOpensTheFreeItemSheetWhichAddsTheItem() {
        switchFlags("menu_free_item" to true)
        appComponent.experimentManager().forceFeature(MenuFreeItemFeature.KEY, true)
        // Set up as the app's start does; the menu waits for it before it looks for free-item offers.
        appComponent.experimentManager().init("test-user", emptyList())
        // The offer's threshold 8.0 is below the Margherita's 8.5, so one Margherita reaches it;
        // the offer names product i3-1.
        MenuApi.freeItemOffers["pizza-place"] =
            MenuApi.FreeItemOffer("Free garlic bread", "On orders of £8 or more", 8.0, listOf("i3-1"))
        withMenu(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))),
            MenuApi.MenuCategory("c2", "Sides", listOf(MenuApi.MenuItem("i3", "Garlic bread", 3.0)))
        ) { activity ->
            activity.addDish("Pizzas", "Margherita")

            // The dialog can exist before its content is bound; the takeIf waits for a filled
            // product name.
            val sheet = waitFor {
                (activity.supportFragmentManager.findFragmentByTag("FreeItemFragment") as? DialogFragment)?.dialog
                    ?.takeIf { it.findViewById<TextView>(R.id.freeItemProductName)?.text?.isNotEmpty() == true }
            }
            assertEquals("Free garlic bread", sheet.findViewById<TextView>(R.id.freeItemTitle).text.toString())
            assertEquals("Garlic bread", sheet.findViewById<TextView>(R.id.freeItemProductName).text.toString())
            sheet.findViewById<View>(R.id.freeItemAddToOrderButton).performClick()

            val basket = MenuApi.baskets.values.single()
            // The add reaches the stub's basket asynchronously, so the test waits for an i3-1
            // line.
            waitFor { basket.lines.takeIf { lines -> lines.any { it.productId == "i3-1" } } }
            // The app has the backend's answer too (the tray counts the free item).
            waitFor { activity.findViewById<View>(R.id.basketTray).findViewById<TextView>(R.id.quantityTextView).text.toString().takeIf { it == "2" } }
            // The subtotal stays 8.5, the Margherita alone, so the free bread adds nothing;
            // answerOf returns the stub's reply as nested maps.
            assertEquals(8.5, MenuApi.answerOf(basket).let { (it["BasketSummary"] as Map<*, *>)["BasketTotals"] as Map<*, *> }["SubTotal"])
        }
    }

    @Test
    fun theFreeItemSheetAddsTheOfferedVariationOfADish() {
        switchFlags("menu_free_item" to true)
        appComponent.experimentManager().forceFeature(MenuFreeItemFeature.KEY, true)
        appComponent.experimentManager().init("test-user", emptyList())
        MenuApi.freeItemOffers["pizza-place"] =
            MenuApi.FreeItemOffer("Free garlic bread", "On orders of £8 or more", 8.0, listOf("i3-2"))
        val garlicBread = MenuApi.MenuItem(
            "i3", "Garlic bread", 3.0,
            variations = listOf(MenuApi.Variation("i3-1", "Small", 3.0), MenuApi.Variation("i3-2", "Large", 4.5))
        )
        withMenu(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))),
            MenuApi.MenuCategory("c2", "Sides", listOf(garlicBread))
        ) { activity ->
            activity.addDish("Pizzas", "Margherita")

            val sheet = waitFor {
                (activity.supportFragmentManager.findFragmentByTag("FreeItemFragment") as? DialogFragment)?.dialog
                    ?.takeIf { it.findViewById<TextView>(R.id.freeItemProductName)?.text?.isNotEmpty() == true }
            }
            // The sheet's product name joins the dish name and the variation name.
            assertEquals("Garlic bread - Large", sheet.findViewById<TextView>(R.id.freeItemProductName).text.toString())
            sheet.findViewById<View>(R.id.freeItemAddToOrderButton).performClick()

            // The large one the offer names goes to the basket, not the dish's first (small) variation.
            val basket = MenuApi.baskets.values.single()
            // Waiting for two lines covers the asynchronous add; sorting makes the comparison
            // independent of line order.
            waitFor { basket.lines.takeIf { lines -> lines.size == 2 } }
            assertEquals(listOf("i1-1", "i3-2"), basket.lines.map { it.productId }.sorted())
        }
    }

    /** Opens Pizza Place's menu, holding these categories, from a search result. */
    private fun withMenu(vararg categories: MenuApi.MenuCategory, check: (MenuActivity) -> Unit) {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = categories.toList()
        // The backend is stopped when the block ends, whether check passes or throws.
        AppApi.install(Backend()).start().use { check(openPizzaPlaceFromSearch()) }
    }
}
