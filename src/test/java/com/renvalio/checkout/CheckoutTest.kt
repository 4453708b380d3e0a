package com.renvalio.checkout

import android.app.Activity
import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import com.renvalio.authorization.ui.AccountTestApplication
import com.renvalio.authorization.ui.forgetSession
import com.renvalio.authorization.ui.logInThroughTheLoginScreen
import com.renvalio.authorization.ui.startedIntent
import com.renvalio.authorization.ui.waitFor
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsActivity
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutActivity
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.FakeExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.FlagValues
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.flags.feature.JsonFlagStore
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.CheckoutApi
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.webcheckout.UkWebCheckoutActivityTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApplication::class)
class CheckoutTest {

    private val app: AppComponent get() = RuntimeEnvironment.getApplication().getComponent()

    /** The basket as the menu's basket screen hands it to checkout: two burgers from Burger Barn. */
    private val basket = UkWebCheckoutActivityTest.Basket(basketTotal = 22.0, basketSubTotal = 22.0, basketItemCount = 2)

    @Before
    fun aBasketAndAnAccount() {
        // The app's start gives the installation its id, which orders are placed with.
        com.renvalio.app.prefs.RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).updateInstallationId("installation-1")
        AppApi.restaurants["7"] = AppApi.Restaurant("7", "burger-barn", "Burger Barn")
        MenuApi.menus["7"] = listOf(MenuApi.MenuCategory("c-1", "Burgers", listOf(MenuApi.MenuItem("i-1", "Burger", 11.0))))
        MenuApi.baskets["b-1"] = MenuApi.HeldBasket("b-1", "burger-barn", "m-1", "delivery", mutableListOf(MenuApi.Line("bp-1", "i-1-1", 2)))
        AuthApi.register("jo@example.com", "secret123", "Jo", "Bloggs").apply {
            phoneNumber = "07700900123"
            addresses += AuthApi.Address(1, "Home", "1 High Street", city = "London", zipCode = "EC1A 1BB")
            defaultAddressId = 1
        }
    }

    @After
    fun forget() {
        forgetSession()
        CheckoutApi.clear()
        MenuApi.baskets.clear()
        MenuApi.menus.clear()
        AppApi.restaurants.clear()
        FakeExperimentManager.clear()
    }

    /** The app's checkout dispatcher; with [newCustomerDetails] its customer-details checkout is switched on. */
    private fun dispatcher(newCustomerDetails: Boolean): CheckoutDispatcher {
        val flags = object : FeatureFlagManager(CountryCode.UK, JsonFlagStore(FlagValues(emptyMap()))) {
            override fun isFlagEnabled(flag: Flag) = newCustomerDetails
        }
        if (newCustomerDetails) FakeExperimentManager.setForceVariant(CheckoutNewCustomerDetailsFeature.KEY, true)
        return CheckoutDispatcher(
            app.featureFlagManager(), CountryCode.UK, AccountDispatcher(app.authStateProvider()), app.authStateProvider(),
            CheckoutNewCustomerDetailsFeature(FakeExperimentManager, flags)
        )
    }

    private fun checkoutIntent(newCustomerDetails: Boolean): Intent =
        startedIntent { dispatcher(newCustomerDetails).goToCheckoutScreenFromGlobalBasket(it, basket) }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun nativeCheckoutPlacesTheCashOrCardOrderOnTheBackend() {
        AppApi.install(Backend()).start().use { backend ->
            logInThroughTheLoginScreen(app, "jo@example.com", "secret123")
            val activity = Robolectric.buildActivity(NativeCheckoutActivity::class.java, checkoutIntent(false)).setup().get()

            // The account's details and the backend's time slots fill the form.
            waitFor { activity.text(R.id.checkout_form_input_phone).takeIf { it == "07700900123" } }
            assertEquals("Jo Bloggs", activity.text(R.id.checkout_form_input_name))
            waitFor { activity.findViewById<Spinner>(R.id.checkout_form_spinner_time).takeIf { it.adapter?.count == 8 } }
            waitFor { activity.text(R.id.checkout_form_input_address).takeIf { it.startsWith("1 High Street") } }

            // The terms are accepted, then cash or card is chosen.
            activity.findViewById<android.widget.CheckBox>(R.id.checkout_form_checkbox_terms_conditions).isChecked = true
            activity.findViewById<android.view.View>(R.id.checkout_form_button_card_or_cash).performClick()

            val order = waitFor { CheckoutApi.orders.values.firstOrNull() }
            assertEquals("b-1", order.basketId)
            assertEquals(22.0, order.total, 0.001)
            assertEquals("07700900123", CheckoutApi.checkouts["b-1"]!!.contactDetails!!["PhoneNumber"].asString)
            // Cash or card is paid on the web checkout, which the dispatcher opens next.
            val next = waitFor { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }
            assertEquals("dispatcher://uk-web-checkout", next.data.toString())
            assertEquals(1, backend.calls.count { it.method == "POST" && it.path == "/orders" })
        }
    }

    @Test
    fun customerDetailsCheckoutPlacesTheCashOrCardOrderOnTheBackend() {
        AppApi.install(Backend()).start().use { backend ->
            logInThroughTheLoginScreen(app, "jo@example.com", "secret123")
            val activity = Robolectric.buildActivity(CustomerDetailsActivity::class.java, checkoutIntent(true)).setup().get()

            // The backend's checkout for the basket holds the account's name and phone number.
            waitFor { activity.text(R.id.customer_details_form_input_phone).takeIf { it == "07700900123" } }
            assertEquals("Jo", activity.text(R.id.customer_details_form_input_first_name))
            assertEquals("Bloggs", activity.text(R.id.customer_details_form_input_last_name))

            activity.findViewById<android.view.View>(R.id.customer_details_button_pay_with_cash_card).performClick()

            val order = waitFor { CheckoutApi.orders.values.firstOrNull() }
            assertEquals(22.0, order.total, 0.001)
            assertEquals("Jo", CheckoutApi.checkouts["b-1"]!!.customer!!["firstName"].asString)
            assertEquals(1, backend.calls.count { it.method == "POST" && it.path == "/applications/consumerorders/uk" })
            val next = waitFor { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }
            assertEquals("dispatcher://uk-web-checkout", next.data.toString())
        }
    }

    @Test
    fun customerDetailsCheckoutShowsTheErrorDialogWhenTheBasketCannotBeOrdered() {
        AppApi.install(Backend()).start().use {
            logInThroughTheLoginScreen(app, "jo@example.com", "secret123")
            val activity = Robolectric.buildActivity(CustomerDetailsActivity::class.java, checkoutIntent(true)).setup().get()
            waitFor { activity.text(R.id.customer_details_form_input_phone).takeIf { it == "07700900123" } }
            // The basket is emptied elsewhere before the order is placed: the checkout update reports it.
            MenuApi.baskets["b-1"]!!.lines.clear()

            activity.findViewById<android.view.View>(R.id.customer_details_button_pay_with_cash_card).performClick()

            val dialog = waitFor {
                activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                    .firstOrNull { it is com.renvalio.checkout.ui.customerdetails.view.errors.CustomerDetailsErrorDialog }?.view
            }
            assertEquals(
                activity.getString(R.string.basket_not_orderable_dialog_heading),
                dialog.findViewById<TextView>(com.renvalio.widget.R.id.title).text.toString()
            )
            assertEquals(0, CheckoutApi.orders.size)
        }
    }
}
