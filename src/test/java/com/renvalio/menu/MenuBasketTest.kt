/*
 * Drives the menu screen, opened as from a search result, against the stub Backend to check what
 * the basket does: removing a line, the minimum-order shortfall, the allergy reminder before
 * checkout, the allergy dialog's link, and the tray on a reopened menu. Each test goes through
 * withMargheritaInTheBasket, which seeds the stubs, starts the Backend, adds one Margherita at 8.5
 * and opens the basket before the test's own checks run.
 */
package com.renvalio.menu

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.util.DialogBuilder
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The basket's jobs, through MenuActivity as a search result opens it . */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class MenuBasketTest {

    @After
    fun forget() = forgetMenuTestState()

    @Test
    fun anItemRemovedInTheBasketLeavesItEmpty() = withMargheritaInTheBasket { activity ->
        activity.rowsOf(R.id.recyclerView).first { it.findViewById<TextView>(R.id.name)?.text == "Margherita" }
            .findViewById<View>(R.id.basketItemContainer).performClick()
        // Each ?. step yields null until the ItemSelector dialog is attached and its list holds a
        // row with a visible remove button, so waitFor only hands back a button that can be
        // tapped.
        val remove = waitFor {
            (activity.supportFragmentManager.findFragmentByTag("ItemSelector") as? DialogFragment)?.dialog?.window?.decorView
                ?.let { rowsIn(it, R.id.itemsRecyclerView) }
                ?.firstNotNullOfOrNull { it.findViewById<View>(R.id.removeFromOrderButton)?.takeIf { button -> button.visibility == View.VISIBLE } }
        }
        remove.performClick()
        waitFor { activity.findViewById<View>(R.id.emptyOrderBackToMenuButton)?.takeIf { it.isShown } }
        // The stub's basket is checked as well as the screen: exactly one basket exists and it has
        // no lines left.
        assertTrue(MenuApi.baskets.values.single().lines.isEmpty())
    }

    @Test
    fun belowTheMinimumOrderTheBasketShowsTheShortfallAndCheckoutWaits() {
        // With a single band starting at 10.0 with fee 0.0, delivery needs 10 in the basket; 10 −
        // 8.5 for the Margherita leaves the 1,50 € shortfall the subtitle names.
        MenuApi.deliveryFees["pizza-place"] = listOf(MenuApi.FeeBand(10.0, 0.0))
        withMargheritaInTheBasket { activity ->
            val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.basketToolbar)
            assertEquals("Spend 1,50\u00a0€ more for delivery", waitFor { toolbar.subtitle?.toString() })
            assertFalse(activity.findViewById<View>(R.id.checkoutButton).isEnabled)
        }
    }

    @Test
    fun afterTheAllergyInformationCheckoutFirstRemindsOfItAndClosingTheReminderGoesOnToCheckout() {
        MenuApi.infos["101"] = MenuApi.Info(allergenPhoneNumber = "020 7946 0000", allergenUrl = "http://127.0.0.1:9999/allergens/101")
        // Before the dish is added, the user logs in and opens and closes the menu's allergy
        // information; the reminder checked below comes after that earlier view.
        withMargheritaInTheBasket(beforeTheDish = { activity ->
            logIn()
            activity.tapAllergyInformation()
            waitFor { activity.shownDialog(DialogBuilder.TAG_ALLERGENS) }.dismiss()
        }) { activity ->
            waitFor { activity.findViewById<View>(R.id.checkoutButton)?.takeIf { it.isShown && it.isEnabled } }.performClick()
            val reminder = waitFor { activity.shownDialog(DialogBuilder.TAG_ALLERGENS_REMINDER) }
            // While the reminder is open no activity has been started, so checkout is held back by
            // it.
            assertNull(shadowOf(activity).nextStartedActivity)

            reminder.dismiss()
            // Only once the reminder is dismissed does an activity start, and its data URI has the
            // dispatcher scheme.
            assertEquals("dispatcher", waitFor { shadowOf(activity).nextStartedActivity }.data?.scheme)
        }
    }

    @Test
    fun theBasketsAllergyLinkShowsTheAllergyInformationOnceAndItsLinkOpensTheRestaurantsPage() {
        MenuApi.infos["101"] = MenuApi.Info(allergenPhoneNumber = "020 7946 0000", allergenUrl = "http://127.0.0.1:9999/allergens/101")
        withMargheritaInTheBasket { activity ->
            activity.findViewById<TextView>(R.id.allergyInformation).performClick()
            val body = waitFor { activity.shownDialog(DialogBuilder.TAG_ALLERGENS) }.requireDialog().findViewById<TextView>(R.id.body)
            // Exactly one fragment carries the allergens tag after the tap, so the dialog is not
            // stacked twice.
            assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == DialogBuilder.TAG_ALLERGENS })

            val text = body.text as Spanned
            // single fails unless exactly one clickable span covers the words "allergen
            // information"; its click must start an activity for the stubbed allergen URL.
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "allergen information" }
                .onClick(body)
            assertEquals("http://127.0.0.1:9999/allergens/101", shadowOf(activity).nextStartedActivity.dataString)
        }
    }

    @Test
    fun aMenuReopenedWithTheHeldBasketShowsTheTrayWithItsTotal() = withMargheritaInTheBasket { activity ->
        activity.finish()
        // The reopen happens while the same Backend is still running, so the basket the stub holds
        // is found again; 8,50 € is the one Margherita.
        val reopened = openPizzaPlaceFromSearch()
        val tray = waitFor { reopened.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }
        assertEquals("8,50\u00a0€", tray.findViewById<TextView>(R.id.totalPriceTextView).text.toString())
    }

    /** Opens the menu from a search result, does [beforeTheDish], adds a Margherita with the item selector and opens the basket. */
    private fun withMargheritaInTheBasket(beforeTheDish: (MenuActivity) -> Unit = {}, check: (MenuActivity) -> Unit) {
        // Stubs are seeded before the Backend starts; the menu is keyed by the id 101, while
        // delivery fees in the tests are keyed by pizza-place.
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))))
        // use stops the backend when the block ends, also when a check throws.
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()
            beforeTheDish(activity)
            activity.addDish("Pizzas", "Margherita")
            // The wait for the Margherita row makes sure the basket list has loaded before check
            // runs.
            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }.performClick()
            waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Margherita" } }
            check(activity)
        }
    }
}
