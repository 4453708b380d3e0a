/*
 * Turns a NavigationEvent from the customer-details view model into a screen change on
 * CustomerDetailsActivity. handleNavigationEvent is the entry point. For any event other than
 * NoEvent it first asks the view model to clear the pending navigation, then picks a private
 * helper by event type. Each helper either finishes the activity or calls one of the Dispatcher
 * interfaces. Login and address-book screens are started for a result under request codes owned by
 * LoginActivityResultDelegate and AddressBookActivityResultDelegate. All three payment helpers
 * convert the marketing opt-in with toMarketingOptInBoolean.
 */
package com.renvalio.checkout.ui.customerdetails.view

import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.ui.customerdetails.view.events.ClearNavigation
import com.renvalio.checkout.ui.customerdetails.view.events.GoToAddressBook
import com.renvalio.checkout.ui.customerdetails.view.events.GoToBasketEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GoToCashCardPaymentEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GoToGooglePayPaymentEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GoToLogin
import com.renvalio.checkout.ui.customerdetails.view.events.GoToMenuEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GoToPayPalPaymentEvent
import com.renvalio.checkout.ui.customerdetails.view.events.NavigationEvent
import com.renvalio.checkout.ui.customerdetails.view.events.NoEvent
import com.renvalio.checkout.ui.customerdetails.viewmodel.CustomerDetailsViewModel
import com.renvalio.consumer.mapper.toDispatcherArgsAddress
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.model.ConsumerAddress
import com.renvalio.utilities.time.Dates

/**
 * Chooses between two address screens. When displayGeocodingError is true, it builds
 * createAddressIntent from the address mapped to dispatcher arguments, where the ?. call keeps a
 * null address null, and forwards the error flag. Otherwise it builds createAddressBookIntent from
 * the raw ConsumerAddress. Both intents are started under one request code, so the result is
 * recognised the same way whichever screen was opened.
 */
private fun navigateToAddressBook(
    customerDetailsActivity: CustomerDetailsActivity,
    addressBookDispatcher: Dispatcher.AddressBook,
    consumerAddress: ConsumerAddress?,
    displayGeocodingError: Boolean
) {
    val intent = if (displayGeocodingError) {
        addressBookDispatcher.createAddressIntent(
            customerDetailsActivity,
            consumerAddress?.toDispatcherArgsAddress(),
            true,
            displayGeocodingError
        )
    } else {
        addressBookDispatcher.createAddressBookIntent(
            customerDetailsActivity,
            true,
            true,
            consumerAddress
        )
    }

    // Request code for the address result
    customerDetailsActivity.startActivityForResult(intent, AddressBookActivityResultDelegate.REQUEST_CODE_ADDRESS_BOOK)
}

/**
 * GoToBasketEvent starts no screen: finishing this activity is the whole step.
 */
private fun closeActivity(customerDetailsActivity: CustomerDetailsActivity) =
    customerDetailsActivity.finish()

/**
 * Card and cash payment goes to web checkout with only the order id and the opt-in. Unlike the
 * Google Pay and PayPal helpers, no fulfilment time or as-soon-as-possible flag is passed.
 */
private fun goToCashCardPayment(
    checkoutDispatcher: Dispatcher.Checkout,
    customerDetailsActivity: CustomerDetailsActivity,
    orderId: String,
    displayCustomerDetails: DisplayCustomerDetails
) {
    checkoutDispatcher.goToWebCheckout(
        customerDetailsActivity,
        orderId,
        displayCustomerDetails.customerDetailsMarketingOptIn.toMarketingOptInBoolean()
    )
}

/**
 * fulfilmentTime is parsed with Dates.parseLocalDateTime before dispatch. The as-soon-as-possible
 * flag compares the first offered slot's start with the chosen time. With slots starting at T1 and
 * T2, choosing T1 gives true and choosing T2 gives false. With an empty slot list, firstOrNull
 * yields null, and null is what gets compared with the chosen time.
 */
private fun goToGooglePayPayment(
    checkoutDispatcher: Dispatcher.Checkout,
    customerDetailsActivity: CustomerDetailsActivity,
    orderId: String,
    displayCustomerDetails: DisplayCustomerDetails,
    paymentData: PaymentData
) {
    checkoutDispatcher.goToPayWithGoogleScreen(
        customerDetailsActivity,
        Dates.parseLocalDateTime(
            displayCustomerDetails.fulfilmentTime
        ),
        orderId,
        // As soon as possible when the chosen time is the first offered slot, as the checkout update sends it
        displayCustomerDetails.fulfilmentTimes.firstOrNull()?.from == displayCustomerDetails.fulfilmentTime,
        paymentData,
        displayCustomerDetails.customerDetailsMarketingOptIn.toMarketingOptInBoolean()
    )
}

/**
 * LoginActivityResultDelegate owns the request code, so the login result is matched there.
 */
private fun goToLogin(
    customerDetailsActivity: CustomerDetailsActivity,
    accountDispatcher: Dispatcher.Account
) {
    // Request code for the login result
    accountDispatcher.goToLoginScreenAllowGuestForResult(
        customerDetailsActivity,
        LoginActivityResultDelegate.REQUEST_CODE_LOGIN
    )
}

/**
 * Opens the restaurant results screen for the event's coordinates and postcode, then the
 * restaurant's menu with the same location data. The two calls run back to back with no check
 * between them.
 */
private fun goToMenu(
    customerDetailsActivity: CustomerDetailsActivity,
    serpDispatcher: Dispatcher.Serp,
    menuDispatcher: Dispatcher.Menu,
    goToMenuEvent: GoToMenuEvent
) {
    val postcode = goToMenuEvent.restaurantPostcode
    val latitude = goToMenuEvent.latitude
    val longitude = goToMenuEvent.longitude

    serpDispatcher.goToRestaurantResultsScreen(
        customerDetailsActivity,
        Dispatcher.Serp.Args.LatLong(
            latitude,
            longitude,
            postcode
        ))
    menuDispatcher.goToMenuScreenFromCheckout(
        customerDetailsActivity,
        goToMenuEvent.restaurantSeoName,
        goToMenuEvent.restaurantPostcode,
        goToMenuEvent.latitude,
        goToMenuEvent.longitude
    )
}

/**
 * Passes the same parsed time and as-soon-as-possible flag as the Google Pay helper, plus address,
 * name and phone from the displayed details. A null Braintree token is sent as an empty string.
 * The name is firstName and lastName joined by one space, so Ana and Ruiz give Ana Ruiz.
 */
private fun goToPayPalPayment(
    checkoutDispatcher: Dispatcher.Checkout,
    customerDetailsActivity: CustomerDetailsActivity,
    orderId: String,
    displayCustomerDetails: DisplayCustomerDetails,
    braintreeClientToken: String?
) {
    checkoutDispatcher.goToPayWithPayPalScreen(
        customerDetailsActivity,
        Dates.parseLocalDateTime(
            displayCustomerDetails.fulfilmentTime
        ),
        orderId,
        // As soon as possible when the chosen time is the first offered slot, as the checkout update sends it
        displayCustomerDetails.fulfilmentTimes.firstOrNull()?.from == displayCustomerDetails.fulfilmentTime,
        braintreeClientToken.orEmpty(),
        displayCustomerDetails.addressLine1,
        displayCustomerDetails.addressLine2,
        displayCustomerDetails.postalCode,
        displayCustomerDetails.city,
        "${displayCustomerDetails.firstName} ${displayCustomerDetails.lastName}",
        displayCustomerDetails.phoneNumber,
        displayCustomerDetails.customerDetailsMarketingOptIn.toMarketingOptInBoolean()
    )
}

/**
 * OPTED_IN maps to true and OPTED_OUT to false. Any other state maps to null, so it reaches the
 * dispatchers as null rather than false.
 */
private fun CustomerDetailsMarketingOptIn.toMarketingOptInBoolean(): Boolean? =
    when (this) {
        CustomerDetailsMarketingOptIn.OPTED_IN -> true
        CustomerDetailsMarketingOptIn.OPTED_OUT -> false
        else -> null
    }

internal fun handleNavigationEvent(
    navigationEvent: NavigationEvent,
    customerDetailsActivity: CustomerDetailsActivity,
    customerDetailsViewModel: CustomerDetailsViewModel,
    accountDispatcher: Dispatcher.Account,
    addressBookDispatcher: Dispatcher.AddressBook,
    checkoutDispatcher: Dispatcher.Checkout,
    menuDispatcher: Dispatcher.Menu,
    serpDispatcher: Dispatcher.Serp
) {
    // Clearing comes before the navigation so the consumed event is not acted on again; NoEvent is
    // skipped because there is nothing to clear.
    if (navigationEvent != NoEvent)
        customerDetailsViewModel.sendUiEvent(ClearNavigation)

    when (navigationEvent) {
        is GoToBasketEvent -> closeActivity(customerDetailsActivity)
        is GoToMenuEvent -> goToMenu(
            customerDetailsActivity,
            serpDispatcher,
            menuDispatcher,
            navigationEvent
        )
        is GoToLogin -> goToLogin(customerDetailsActivity, accountDispatcher)
        is GoToAddressBook -> navigateToAddressBook(
            customerDetailsActivity,
            addressBookDispatcher,
            navigationEvent.consumerAddress,
            navigationEvent.displayGeocodingError
        )
        is GoToCashCardPaymentEvent -> goToCashCardPayment(
            checkoutDispatcher, customerDetailsActivity,
            navigationEvent.orderId, navigationEvent.displayCustomerDetails
        )
        is GoToGooglePayPaymentEvent -> goToGooglePayPayment(
            checkoutDispatcher, customerDetailsActivity,
            navigationEvent.orderId, navigationEvent.displayCustomerDetails, navigationEvent.paymentData
        )
        is GoToPayPalPaymentEvent -> goToPayPalPayment(
            checkoutDispatcher, customerDetailsActivity,
            navigationEvent.orderId, navigationEvent.displayCustomerDetails, navigationEvent.braintreeClientToken
        )
        is NoEvent -> Unit
    }
}
