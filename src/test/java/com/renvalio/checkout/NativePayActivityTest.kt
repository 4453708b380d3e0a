/*
 * Runs the native pay screen end to end against the in-process stub backend under Robolectric.
 * Each test fills the stub APIs' in-memory maps, starts a Backend, and opens the screen the way
 * checkout does: through CheckoutDispatcher with wallet PaymentData. It then waits for the
 * screen's MultiView to settle on a pane and asserts on what is shown, on what the stubs hold, and
 * on the order screen started next. The stub maps are process-wide objects shared by every test,
 * so tearDown empties them after each one.
 */
package com.renvalio.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.nativepay.view.NativePayActivity
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.CheckoutApi
import com.renvalio.stubs.backend.CheckoutPayApi
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.stubs.backend.OrdersApi
import com.renvalio.webcheckout.UkWebCheckoutActivityTest
import com.renvalio.utilities.time.Dates
import com.renvalio.widget.MultiView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.switchCountry
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class NativePayActivityTest {

    /**
     * The shared preferences read here hold the current basket id, which holdBasket writes and
     * placing an order must remove.
     */
    private val application = RuntimeEnvironment.getApplication()

    /**
     * Runs after each test so the orders, checkouts, vouchers, baskets and users seeded by one
     * test cannot be seen by the next.
     */
    @After
    fun tearDown() {
        CheckoutPayApi.clear()
        CheckoutApi.clear()
        OrdersApi.clear()
        MenuApi.baskets.clear()
        MenuApi.products.clear()
        AppApi.restaurants.clear()
        AuthApi.clear()
    }

    /** Holds Burger Barn's basket b-1 (two cheeseburgers) as the current basket. */
    private fun holdBasket() {
        // The restaurant's second field matches the basket's second field and the delivery-fee key
        // used below.
        AppApi.restaurants["7"] = AppApi.Restaurant("7", "burger-barn", "Burger Barn")
        MenuApi.products["p1"] = MenuApi.Product("Cheeseburger", 12.25, "burgers")
        // One line of product p1 with quantity 2, so the dishes come to 2 × 12.25 = 24.50, the
        // figure the order screen must show.
        MenuApi.baskets["b-1"] = MenuApi.HeldBasket("b-1", "burger-barn", "1", "delivery", mutableListOf(MenuApi.Line("bp-1", "p1", 2)))
        // commit() writes synchronously, so the id is stored before the pay screen starts and
        // reads it.
        application.getSharedPreferences("basketapi", Context.MODE_PRIVATE).edit().putString("basket_id", "b-1").commit()
    }

    /**
     * Opens the pay screen as the native checkout does once it has created order [orderId] for [basket] (as soon as possible,
     * or for the [selectedTime] chosen) and fetched the wallet's payment data.
     */
    private fun openPayScreen(orderId: String, selectedTime: Long = 0L, basket: UkWebCheckoutActivityTest.Basket = UkWebCheckoutActivityTest.Basket()): NativePayActivity {
        // The country is switched before logging in, so the app, its components and the contact
        // details all follow the UK configuration.
        val app = switchCountry(CountryCode.UK)
        logIn()
        // The dispatcher starts the pay screen from this activity, and its shadow records the
        // intent instead of launching it.
        val checkoutScreen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The fourth argument is true only when no time was chosen (selectedTime 0). The payment
        // data is a card with a gateway token, parsed by the wallet library from JSON.
        CheckoutDispatcher(
            app.featureFlagManager(), CountryCode.UK, AccountDispatcher(app.authStateProvider()), app.authStateProvider(),
            CheckoutNewCustomerDetailsFeature(app.experimentManager(), app.featureFlagManager())
        ).goToPayWithGoogleScreen(
            checkoutScreen, selectedTime, orderId, selectedTime == 0L,
            PaymentData.fromJson("""{"paymentMethodData":{"type":"CARD","description":"Visa 1111","tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok-1"}}}"""),
            basket
        )
        // Takes the intent the dispatcher just started.
        val intent = shadowOf(checkoutScreen).nextStartedActivity
        // Resolving it through the package manager checks that the intent reaches
        // NativePayActivity, even if it names no class directly.
        assertEquals(NativePayActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // setup() drives create, start and resume, so the screen begins loading its data before it
        // is returned.
        return Robolectric.buildActivity(NativePayActivity::class.java, intent).setup().get()
    }

    @Test
    fun anOrderIsPaidWithTheWalletDataFromCheckoutAndItsOrderScreenShowsWhatWasOrderedAndPaidWithItsFeeSlotAndNote() {
        holdBasket()
        // A single fee band that yields the £1.50 delivery fee asserted at the end.
        MenuApi.deliveryFees["burger-barn"] = listOf(MenuApi.FeeBand(0.0, 1.5))
        // The order the checkout created for the basket, for a chosen time with a note, and what it sent (the UK's contact details).
        val slot = "${LocalDate.now().plusDays(1)}T05:00:00"
        // The total 26.0 is the 24.50 of dishes plus the 1.50 fee. The slot is tomorrow at 05:00,
        // and the order screen shows it as a quarter-hour window.
        CheckoutApi.orders["o-5"] = CheckoutApi.PlacedOrder("o-5", "b-1", 26.0, "Ring twice", slot, false)
        // A voucher worth 3.0, so paying with it charges 26.00 − 3.00 = 23.00.
        CheckoutPayApi.vouchers["SAVE3"] = 3.0
        // The held checkout carries the contact details the order screen later shows, including
        // the address line checked at the end.
        CheckoutApi.checkouts["b-1"] = CheckoutApi.HeldCheckout("b-1").apply {
            contactDetails = JsonParser.parseString("""{"Name":"Ann Lee","PhoneNumber":"07700900123","PostCode":"LS1 4AP","Address":["5 Mill Lane"],"City":"Leeds"}""").asJsonObject
        }

        // use() closes the backend when the block ends, even if an assertion fails.
        AppApi.install(Backend()).start().use {
            // Parsing the slot gives a non-zero selected time, so the screen is opened for a
            // chosen time rather than as soon as possible.
            val activity = openPayScreen("o-5", Dates.parseLocalDateTime(slot), UkWebCheckoutActivityTest.Basket(basketTotal = 26.0, deliveryCharge = 1.5))
            val panes = activity.findViewById<MultiView>(R.id.container_native_pay)
            // The block yields null until the content pane is the active one, so the test only
            // goes on once the pay screen's data has loaded.
            waitFor { panes.findViewById<View>(R.id.container_content).takeIf { panes.isActiveView(R.id.container_content) } }
            activity.findViewById<EditText>(R.id.voucher_code_edit_text).setText("SAVE3")
            activity.findViewById<View>(R.id.button_add_voucher_code).performClick()
            // The voucher row only becomes visible once the backend has accepted SAVE3, so the
            // total is read only after the discount is applied.
            waitFor { activity.findViewById<TextView>(R.id.text_order_voucher).takeIf { it.isShown } }
            val charged = activity.findViewById<TextView>(R.id.text_order_total).text.toString()

            activity.findViewById<View>(R.id.button_place_order).performClick()
            // Placing the order starts the next screen. The block is null until that intent has
            // been started.
            val ordersScreen = waitFor { shadowOf(activity).nextStartedActivity }

            // The next screen is reached through a dispatcher deep link.
            assertEquals("dispatcher", ordersScreen.data!!.scheme)
            // The placed order must now be held by the orders stub.
            assertTrue("o-5" in OrdersApi.orders)
            assertTrue(activity.isFinishing)
            // Placing the order clears the held basket id, so the basket is not offered again.
            assertNull(application.getSharedPreferences("basketapi", Context.MODE_PRIVATE).getString("basket_id", null))
            val details = launch(ordersScreen)
            // The dish name appearing marks the order details as loaded. Before that, the text
            // list is not yet complete.
            val texts = waitFor { visibleTexts(details.window.decorView).takeIf { "Cheeseburger" in it } }
            // Dishes £24.50, delivery fee £1.50, total £26.00: £3.00 by the voucher and what the pay screen charged.
            assertEquals("£23.00", charged)
            // Each figure must appear among the visible texts. The charged total from the pay
            // screen must match the amount shown as paid.
            assertTrue(texts.toString(), texts.containsAll(listOf("£24.50", "Delivery fee", "£1.50", "£26.00", "£3.00", charged, "Paid by", "Ring twice", "5:00 AM–5:15 AM")))
            // The address line is checked as a substring, since it may be shown inside a longer
            // text.
            assertTrue(texts.any { "5 Mill Lane" in it })
        }
    }

    @Test
    fun whenThePayScreensDataFailsItsErrorPaneShowsTheMessageAndRetryLoadsItAgain() {
        // The basket is held, but no order o-6 is seeded yet.
        holdBasket()

        AppApi.install(Backend()).start().use {
            // The backend knows no order o-6 yet: its payment options fail.
            val activity = openPayScreen("o-6")
            val panes = activity.findViewById<MultiView>(R.id.container_native_pay)
            val error = waitFor { panes.findViewById<View>(R.id.container_error).takeIf { panes.isActiveView(R.id.container_error) } }
            // The error pane must show exactly the message and the retry button text, and nothing
            // else.
            assertEquals(listOf("Something went wrong. Please try again.", "Try again"), visibleTexts(error))

            // Seeding the order only now lets the retry succeed where the first load failed.
            CheckoutApi.orders["o-6"] = CheckoutApi.PlacedOrder("o-6", "b-1", 24.5, "", null, true)
            error.findViewById<View>(R.id.error_pane_button_retry).performClick()
            // Done once the MultiView switches from the error pane to the content pane.
            waitFor { panes.takeIf { it.isActiveView(R.id.container_content) } }
        }
    }
}
