/*
 * Checks the dialogs the menu screen opens, each against a running stub Backend: the allergy
 * information and its link, the postcode prompt when the search gave no area, the delivery fee
 * dialog, and the two answers to the dialog that refuses a postcode outside the delivery area.
 * holdPizzaPlace seeds the same restaurant and one-dish menu before every test, each test adds its
 * own stub entries, and forgetMenuTestState runs afterwards. The out-of-area tests share
 * answerTheOutOfAreaDialogOfADish.
 */
package com.renvalio.menu

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.util.DialogBuilder
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.app.LocalBackendApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dialogs the menu screen opens: the allergy information, the delivery fees and the postcode it asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class MenuDialogsTest {

    @Before
    fun holdPizzaPlace() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))))
    }

    @After
    fun forget() = forgetMenuTestState()

    @Test
    fun theAllergyLinkShowsTheRestaurantsAllergyInformationAndItsLinkOpensTheRestaurantsPage() {
        MenuApi.infos["101"] = MenuApi.Info(allergenPhoneNumber = "020 7946 0000", allergenUrl = "http://127.0.0.1:9999/allergens/101")
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()
            activity.tapAllergyInformation()
            // The menu's link and the dialog's title carry the same text.
            assertEquals("Allergies and intolerances", activity.findViewById<TextView>(R.id.allergyInformation).text.toString())
            val dialog = waitFor { activity.shownDialog(DialogBuilder.TAG_ALLERGENS) }.requireDialog()
            assertEquals("Allergies and intolerances", dialog.findViewById<TextView>(R.id.title).text.toString())
            val body = dialog.findViewById<TextView>(R.id.body).text as Spanned
            // The phone number from the stubbed info appears inside the body text.
            assertEquals(
                "If you have a food allergy or intolerance, call the restaurant on 020 7946 0000 or read its allergen information " +
                    "before you order. Do not order if you cannot get the allergy information you need.",
                body.toString()
            )

            // Exactly one clickable span must cover "allergen information"; its click must start
            // an ACTION_VIEW intent for the stubbed allergen URL.
            body.getSpans(0, body.length, ClickableSpan::class.java)
                .single { body.subSequence(body.getSpanStart(it), body.getSpanEnd(it)).toString() == "allergen information" }
                .onClick(dialog.findViewById(R.id.body))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("http://127.0.0.1:9999/allergens/101", started.dataString)
        }
    }

    @Test
    fun withoutAPostcodeTheMenuAsksForOneAndAPostcodeTheRestaurantDeliversToLetsTheDishIn() {
        MenuApi.deliveryAreas["pizza-place"] = listOf("EC1A 1BB")
        AppApi.install(Backend()).start().use {
            // areaId = null opens the menu with no postcode, so adding a dish brings up the
            // postcode prompt instead of creating a basket.
            val activity = openPizzaPlaceFromSearch(areaId = null)
            activity.addDish("Pizzas", "Margherita")
            val dialog = waitFor { activity.shownDialog(DialogBuilder.TAG_POSTCODE_EMPTY_DIALOG) }.requireDialog()
            // No basket reaches the backend while the postcode is missing.
            assertTrue(MenuApi.baskets.isEmpty())

            // Typed in lower case, the postcode must still match the area listed as EC1A 1BB.
            dialog.findViewById<EditText>(R.id.postcodeEditText).setText("ec1a 1bb")
            dialog.findViewById<View>(R.id.buttonPrimary).performClick()
            // The dish is added a second time because the first tap was stopped by the prompt.
            activity.addDish("Pizzas", "Margherita")
            val basket = waitFor { MenuApi.baskets.values.singleOrNull() }
            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } } // the app has the backend's answer too
            // A single line with Margherita's product id i1-1 shows that only the second add
            // reached the basket.
            assertEquals(listOf("i1-1"), basket.lines.map { it.productId })
        }
    }

    @Test
    fun closingTheDeliveryFeeDialogKeepsTheMenusPostcodeForTheNextDish() {
        MenuApi.deliveryAreas["pizza-place"] = listOf("EC1A 1BB")
        // Two bands, a 2.5 fee under 15 and free from 15, give the dialog content to show.
        MenuApi.deliveryFees["pizza-place"] = listOf(MenuApi.FeeBand(0.0, 2.5), MenuApi.FeeBand(15.0, 0.0))
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch(areaId = "EC1A 1BB")
            waitFor { activity.findViewById<View>(R.id.serviceInfoDeliveryMoreInfo)?.takeIf { it.isShown } }.performClick()
            val dialog = waitFor { activity.shownDialog(DialogBuilder.TAG_DELIVERY_FEES_INFO_DIALOG) }.requireDialog()
            // Closing with the primary button must leave EC1A 1BB as the menu's postcode.
            dialog.findViewById<View>(R.id.buttonPrimary).performClick()

            activity.addDish("Pizzas", "Margherita") // the basket service takes it only for EC1A 1BB
            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }
            assertEquals(listOf("i1-1"), MenuApi.baskets.values.single().lines.map { it.productId })
        }
    }

    @Test
    fun outOfTheDeliveryAreaMoreRestaurantsNearbyLeavesTheMenuForTheSearch() {
        MenuApi.deliveryAreas["pizza-place"] = listOf("EC1A 1BB")
        AppApi.install(Backend()).start().use {
            // N1 9GU is not in the listed delivery area, so adding the dish brings up the refusal
            // dialog.
            val activity = openPizzaPlaceFromSearch(areaId = "N1 9GU")
            activity.answerTheOutOfAreaDialogOfADish("More restaurants nearby")
            // takeIf turns false into null, so waitFor keeps waiting until the activity is
            // finishing.
            assertTrue(waitFor { activity.isFinishing.takeIf { it } })
            assertTrue(MenuApi.baskets.isEmpty())
        }
    }

    @Test
    fun outOfTheDeliveryAreaOrderForCollectionMakesTheNextBasketACollectionOne() {
        MenuApi.deliveryAreas["pizza-place"] = listOf("EC1A 1BB")
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch(areaId = "N1 9GU")
            activity.answerTheOutOfAreaDialogOfADish("Order for collection")
            // The service type label starting with Collect shows the choice was applied before the
            // next dish is added.
            waitFor { activity.findViewById<TextView>(R.id.serviceInfoTypeTextView)?.takeIf { it.isShown && it.text.startsWith("Collect") } }
            activity.addDish("Pizzas", "Margherita")
            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }
            assertEquals("collection", MenuApi.baskets.values.single().serviceType)
        }
    }

    /** Adds a dish for a place the restaurant does not deliver to, and taps [answer] in the dialog that refuses it. */
    private fun MenuActivity.answerTheOutOfAreaDialogOfADish(answer: String) {
        addDish("Pizzas", "Margherita")
        val dialog = waitFor { shownDialog(DialogBuilder.TAG_POSTCODE_NOT_DELIVERABLE_DIALOG) }.requireDialog()
        // single throws unless exactly one TextView in the dialog's window shows the answer text,
        // so a missing or doubled option fails the test here.
        dialog.window!!.decorView.allViews().single { it is TextView && it.text.toString() == answer }.performClick()
    }
}
