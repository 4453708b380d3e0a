/*
 * Reaches each checkout the way a logged-in customer does: it prepares the account and a one-dish
 * menu in the stub APIs, adds the dish, and opens the basket's checkout. The tests then drive the
 * checkout screens and check what the stub CheckoutApi and OrdersApi recorded. Without
 * switchCountry, checkout gives ES terms and a web-checkout link. After switchCountry(UK) it shows
 * a details form with a time spinner, a cash-or-card button that creates an order, and a wallet
 * result that leads to a pay screen. Menu, checkout and account state are all cleared after every
 * test.
 */
package com.renvalio.checkout

import android.app.Activity
import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.nextStartedIntent
import com.renvalio.app.switchCountry
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequestBody
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequestCustomer
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequestFulfilment
import com.renvalio.checkout.apicheckoutdetails.model.response.Time
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.ui.R
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.OrdersDispatcher
import com.renvalio.menu.addDish
import com.renvalio.menu.forgetMenuTestState
import com.renvalio.menu.openPizzaPlaceFromSearch
import com.renvalio.menu.rowsOf
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.CheckoutApi
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.stubs.backend.OrdersApi
import com.renvalio.widget.MultiView
import java.net.URL
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The checkouts, reached as a logged-in person reaches them: a dish added on the menu, then checkout from the basket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class CheckoutTest {

    @After
    fun forget() {
        forgetMenuTestState()
        CheckoutApi.clear()
        AuthApi.clear()
    }

    /** Logs in Jo Bloggs with a phone number and [address] (line 1, city, postcode), adds a Margherita to Pizza Place's basket and checks out. */
    private fun checkout(address: Triple<String, String, String>): Activity {
        // The account is edited after logIn but before the menu opens, so the checkout finds these
        // details when it loads them.
        logIn()
        AuthApi.accounts.getValue("jo@example.com").apply {
            lastName = "Bloggs"
            phoneNumber = "600100200"
            addresses += AuthApi.Address(1, "Home", address.first, city = address.second, zipCode = address.third)
            // The address just added, id 1, is made the default one, which is the one the checkout
            // form shows.
            defaultAddressId = 1
        }
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))))
        // The menu is reached by searching on the address's postcode.
        val menu = openPizzaPlaceFromSearch(address.third)
        menu.addDish("Pizzas", "Margherita")
        // Each step waits for its view because the basket tray, basket rows and checkout button
        // appear only as the backend answers.
        waitFor { menu.findViewById<android.view.View>(com.renvalio.menu.R.id.basketTray)?.takeIf { it.isShown } }.performClick()
        waitFor { menu.rowsOf(com.renvalio.menu.R.id.recyclerView).firstOrNull { it.findViewById<TextView>(com.renvalio.menu.R.id.name)?.text == "Margherita" } }
        waitFor { menu.findViewById<android.view.View>(com.renvalio.menu.R.id.checkoutButton)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        // The checkout button starts the checkout through an intent, which is launched here as the
        // returned activity.
        return launch(nextStartedIntent())
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theSpanishNativeCheckoutSendsTheAccountsDetailsAndTheTermsThenOpensTheWebCheckout() {
        AppApi.install(Backend()).start().use {
            val activity = checkout(Triple("Calle Mayor 1", "Madrid", "28013"))

            // The form fills in from the account after it loads, so the phone number is the signal
            // that loading has finished.
            waitFor { activity.text(R.id.checkout_form_input_phone).takeIf { it == "600100200" } }
            assertEquals("Jo Bloggs", activity.text(R.id.checkout_form_input_name))
            assertEquals("Calle Mayor 1\nMadrid 28013", activity.text(R.id.checkout_form_input_address))
            activity.findViewById<android.view.View>(R.id.checkout_form_button_continue).performClick()

            // Continuing ends the ES checkout by dispatching to the web checkout.
            assertEquals("dispatcher://web-checkout", nextStartedIntent().data.toString())
            val basketId = MenuApi.baskets.keys.single()
            // The postcode sent to the checkout comes from the account's default address, not
            // typed into the form.
            assertEquals("28013", CheckoutApi.checkouts.getValue(basketId).contactDetails!!["PostCode"].asString)
            // Accepted terms are recorded as "<account id>/<country>", so this entry shows the
            // account accepted the ES terms.
            assertTrue("${AuthApi.accounts.getValue("jo@example.com").id}/ES" in CheckoutApi.acceptedTerms)
        }
    }

    @Test
    fun theUkCheckoutOffersTheBackendsTimesByTheirNames() {
        AppApi.install(Backend()).start().use {
            switchCountry(CountryCode.UK)
            val activity = checkout(Triple("1 High Street", "London", "EC1A 1BB"))

            // The spinner is ready once it holds eight entries, and its first entry is
            // preselected.
            val times = waitFor { activity.findViewById<Spinner>(R.id.customer_details_form_spinner_time).takeIf { it.adapter?.count == 8 } }
            assertEquals("As soon as possible", (times.selectedView as TextView).text.toString())
            val later = times.adapter.getDropDownView(1, null, times).findViewById<TextView>(android.R.id.text1).text
            // Later entries read as "<label>, HH:MM", which the regex checks for position 1.
            assertTrue(later.toString(), Regex(".+, \\d{2}:\\d{2}").matches(later))
        }
    }

    @Test
    fun aCustomerDetailsOrderIsPlacedThroughItsPayButtonAndTheWebCheckoutCompletesIt() {
        AppApi.install(Backend()).start().use {
            switchCountry(CountryCode.UK)
            val activity = checkout(Triple("1 High Street", "London", "EC1A 1BB"))

            waitFor { activity.text(R.id.customer_details_form_input_phone).takeIf { it == "600100200" } }
            assertEquals("Jo", activity.text(R.id.customer_details_form_input_first_name))
            val pay = waitFor { activity.findViewById<android.widget.Button>(R.id.customer_details_button_pay_with_cash_card).takeIf { it.isShown && it.isLaidOut } }
            // The pay button carries its label and ends the form, below the note.
            assertEquals("Pay by cash or card", pay.text.toString())
            // Positions are compared after layout: the button's top must lie below the note
            // field's bottom.
            assertTrue(pay.top > activity.findViewById<android.view.View>(R.id.customer_details_form_til_leave_note).bottom)
            pay.performClick()

            // Paying with cash or card creates an order in CheckoutApi before the web checkout
            // opens.
            val order = waitFor { CheckoutApi.orders.values.firstOrNull() }
            // The UK web checkout opens the site's page for the basket, which completes that order rather than placing another.
            val webCheckout = launch(nextStartedIntent())
            // Robolectric's WebView loads nothing, so the recorded URL is fetched from the local
            // backend to read the page.
            val page = URL(org.robolectric.Shadows.shadowOf(webCheckout.findViewById<android.webkit.WebView>(com.renvalio.webcheckout.R.id.webview)).lastLoadedUrl).readText()
            assertTrue(page.contains("orderId=${order.orderId}"))
        }
    }

    @Test
    fun theUkDetailsFormOrdersForTheTimeChosenLastWhenThatIsThePreselectedOneAgain() {
        AppApi.install(Backend()).start().use {
            switchCountry(CountryCode.UK)
            val activity = checkout(Triple("1 High Street", "London", "EC1A 1BB"))
            waitFor { activity.text(R.id.customer_details_form_input_phone).takeIf { it == "600100200" } }
            val times = waitFor { activity.findViewById<Spinner>(R.id.customer_details_form_spinner_time).takeIf { it.adapter?.count == 8 } }
            // A later time is picked, then "As soon as possible" again, as the spinner reports each pick.
            listOf(1, 0).forEach { position ->
                times.setSelection(position)
                // The listener is called by hand after each setSelection, so the form sees
                // position 1 and then position 0 in that order.
                times.onItemSelectedListener!!.onItemSelected(times, times.selectedView, position, times.getItemIdAtPosition(position))
            }
            val pay = waitFor { activity.findViewById<android.widget.Button>(R.id.customer_details_button_pay_with_cash_card).takeIf { it.isShown && it.isLaidOut } }
            pay.performClick()

            val order = waitFor { CheckoutApi.orders.values.firstOrNull() }
            // The last pick, "As soon as possible", is what the order carries, even though it was
            // also the preselected entry.
            assertTrue(order.asap)
        }
    }

    @Test
    fun theOrderTheUkDetailsFormCreatesIsPaidWithTheWalletOnThePayScreenAndListedOncePaid() {
        AppApi.install(Backend()).start().use {
            switchCountry(CountryCode.UK)
            val form = checkout(Triple("1 High Street", "London", "EC1A 1BB"))
            waitFor { form.text(R.id.customer_details_form_input_phone).takeIf { it == "600100200" } }
            // The wallet's sheet answers with a card (this device has no Google Play services to show it).
            val card = PaymentData.fromJson("""{"paymentMethodData":{"type":"CARD","description":"Visa 1111","tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok-1"}}}""")
            // Delivers the wallet's card as the result for the wallet's request code, as the
            // wallet sheet would.
            shadowOf(form).callOnActivityResult(GooglePayPaymentsUtil.LOAD_PAYMENT_DATA_REQUEST_CODE, Activity.RESULT_OK, Intent().also { card.putIntoIntent(it) })

            val pay = launch(nextStartedIntent())
            // The pay screen is ready once its MultiView switches to the content view.
            waitFor { pay.findViewById<MultiView>(R.id.container_native_pay).takeIf { it.isActiveView(R.id.container_content) } }
            pay.findViewById<android.view.View>(R.id.button_place_order).performClick()
            // Placing the order dispatches through a "dispatcher" scheme URI.
            assertEquals("dispatcher", nextStartedIntent().data!!.scheme)

            // The order the form created is the one paid, and the history lists it.
            assertEquals(CheckoutApi.orders.keys.single(), OrdersApi.orders.keys.single())
            val history = launch(OrdersDispatcher().createOrdersIntent(form, null, null, appComponent.countryCode(), appComponent.environment(), false, false))
            // The history lists the paid order with its restaurant name and item count.
            waitFor { visibleTexts(history.window.decorView).takeIf { "Pizza Place" in it && "1 item" in it } }
        }
    }

    @Test
    fun theUkWebCheckoutPlacesTheOrderJustCreatedForABasketThatHadAnEarlierUnpaidOne() {
        AppApi.install(Backend()).start().use {
            switchCountry(CountryCode.UK)
            val activity = checkout(Triple("1 High Street", "London", "EC1A 1BB"))
            val pay = waitFor { activity.findViewById<android.widget.Button>(R.id.customer_details_button_pay_with_cash_card).takeIf { it.isShown && it.isLaidOut } }
            pay.performClick()
            // The first web checkout's intent is consumed without launching it, so the form stays
            // open as if the customer came back unpaid.
            nextStartedIntent()
            // Back from the first order's web checkout, unpaid: the basket's next order carries a note.
            activity.findViewById<TextView>(R.id.customer_details_form_input_leave_note).apply { requestFocus(); text = "Ring twice" }
            pay.performClick()

            // The cast gives access to confirmedOrderId, which is read after the confirmation
            // below.
            val webCheckout = launch(nextStartedIntent()) as com.renvalio.webcheckout.uk.WebCheckoutActivity
            val webView = webCheckout.findViewById<android.webkit.WebView>(com.renvalio.webcheckout.R.id.webview)
            val page = URL(shadowOf(webView).lastLoadedUrl)
            // Finds the page's placeOrder link, undoes the &amp; escaping, and resolves it against
            // the page URL, since the link may be relative.
            val place = URL(page, Regex("id=\"placeOrder\" href=\"([^\"]+)\"").find(page.readText())!!.groupValues[1].replace("&amp;", "&"))
            // Opening the input stream follows redirects, so the connection's url afterwards is
            // the final confirmation address.
            val confirmation = (place.openConnection() as java.net.HttpURLConnection).run { inputStream.close(); url.toString() }
            // That confirmation address is passed to the WebViewClient as a finished page, which
            // lets the activity record the confirmed order.
            shadowOf(webView).webViewClient.onPageFinished(webView, confirmation)

            // Both orders stay in CheckoutApi, but only the later one, carrying the note, is
            // placed in OrdersApi.
            assertEquals(2, CheckoutApi.orders.size)
            val placed = OrdersApi.orders.values.single()
            assertEquals(listOf(placed.id, "Ring twice"), listOf(webCheckout.confirmedOrderId, placed.note))
            // Its details name the method the site took under "Paid by".
            val details = launch(OrdersDispatcher().createOrdersIntent(webCheckout, placed.id, null, appComponent.countryCode(), appComponent.environment(), false, false))
            val texts = waitFor { visibleTexts(details.window.decorView).takeIf { "Paid by" in it } }
            // The entry right after "Paid by" names the payment method; the texts are printed if
            // the check fails.
            assertEquals(texts.toString(), "Card", texts.getOrNull(texts.indexOf("Paid by") + 1))
        }
    }

    @Test
    fun theDetailsUpdatesAsSentDecodeAsTheCustomerAndTheFulfilmentTheyHold() {
        // The two update operations, as sent, each add one value at the /customer or the
        // /fulfilment path.
        val sent = """[{"op":"add","path":"/customer","value":{"firstName":"Jo","lastName":"Bloggs","phoneNumber":"600100200","dateOfBirth":null}},""" +
            """{"op":"add","path":"/fulfilment","value":{"time":{"asap":true,"scheduled":null},"location":null}}]"""
        val updates = Json.decodeFromString(ListSerializer(CheckoutUpdateRequestBody.serializer()), sent)
        // Each operation decodes its value into the type its path names, customer or fulfilment,
        // in the order sent.
        assertEquals(listOf(CheckoutUpdateRequestCustomer("Jo", "Bloggs", "600100200", null), CheckoutUpdateRequestFulfilment(Time(true, null), null)), updates.map { it.value })
    }

    @Test
    fun aFirstNameTheCheckoutAsksForIsShownOnTheFirstNameField() {
        // The checkout answers the details sent with the first name missing.
        val backend = Backend().on("PATCH", "/checkout/([a-z]{2})/([^/]+)") { _, _ -> mapOf("isFulfillable" to false, "issues" to listOf(mapOf("code" to "FIRST_NAME_REQUIRED"))) }
        AppApi.install(backend).start().use {
            switchCountry(CountryCode.UK)
            val activity = checkout(Triple("1 High Street", "London", "EC1A 1BB"))
            waitFor { activity.text(R.id.customer_details_form_input_phone).takeIf { it == "600100200" } }
            waitFor { activity.findViewById<android.widget.Button>(R.id.customer_details_button_pay_with_cash_card).takeIf { it.isShown && it.isLaidOut } }.performClick()

            val firstName = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.customer_details_form_til_first_name)
            // The backend's FIRST_NAME_REQUIRED issue becomes an error on the first-name field,
            // and on no other field, as the last-name check shows.
            assertEquals("Please enter your first name", waitFor { firstName.error?.toString() })
            assertNull(activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.customer_details_form_til_last_name).error)
        }
    }
}
