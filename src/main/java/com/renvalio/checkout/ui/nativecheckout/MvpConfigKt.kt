/*
 * Connects a checkout presenter to its view and view model. `configure` first stores the model on
 * the presenter, then hands the view a presenter method reference for each user action, then
 * subscribes presenter handlers to each of the model's observable streams, all scoped to one
 * lifecycle. Most streams call a presenter method directly. The authorization-error and checkout
 * streams carry single-use events, which go through `callIfNotHandled` so their content is
 * consumed at most once. The geolocation-not-found stream goes through an adapter that drops its
 * error value.
 */
package com.renvalio.checkout.ui.nativecheckout

import androidx.lifecycle.Lifecycle
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutData
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModel
import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.utilities.livedata.SingleLiveEvent

/**
 * Adapts the one-argument observer callback to the presenter's no-argument handler. The error
 * instance itself is not forwarded.
 */
private fun NativeCheckoutPresenter.handleGeolocationNotFound(
    em: GeocodingError
) = onGeolocationNotFoundError()

/**
 * Unwraps the checkout event so `onCheckout` sees its data only the first time the event is read.
 */
private fun NativeCheckoutPresenter.handleCheckout(
    event: SingleLiveEvent<CheckoutData>
) = event.callIfNotHandled { onCheckout(it) }

/**
 * Unwraps the authorization event so `onAuthorizationError` runs at most once for a given event.
 */
private fun NativeCheckoutPresenter.handleAuthorizationError(
    event: SingleLiveEvent<Unit>
) = event.callIfNotHandled { onAuthorizationError() }

// Runs block with the event's content only if it has not been handled yet.
fun <T> SingleLiveEvent<out T>.callIfNotHandled(block: (T) -> Unit) {
    // `getContentIfNotHandled` yields null once the content has been taken. The safe call then
    // skips `block`, and a null payload is skipped the same way.
    getContentIfNotHandled()?.let(block)
}

fun NativeCheckoutPresenter.configure(
    lifecycle: Lifecycle,
    view: NativeCheckoutView,
    model: NativeCheckoutViewModel
) {
    // Assigned before any callback or observer is registered, so the model is already set on the
    // presenter when one of them first fires.
    this.model = model

    // Each view action is routed to a presenter method reference, so the view holds no checkout
    // logic of its own.
    view.onButtonContinue(this::onContinueCheckoutButtonPressed)
    view.onButtonPayWithGoogle(this::onPayWithGoogleButtonPressed)
    view.onButtonPayWithPayPal(this::onPayWithPayPalButtonPressed)
    view.onCashOrCardPaymentOption(this::onCashOrCardPaymentOptionPressed)
    view.onGooglePayPaymentOption(this::onGooglePayPaymentOptionPressed)
    view.onPayPalPaymentOption(this::onPayPalPaymentOptionPressed)
    view.onFulfilmentTimeSelected(this::onFulfilmentTimeSelected)
    view.onInlineNotificationDismissed(this::onInlineNotificationDismissed)
    view.onRestaurantClosingDialogAccepted(this::onRestaurantClosingDialogAccepted)
    view.onRestaurantClosingDialogDismissed(this::onRestaurantClosingDialogDismissed)
    view.onRetryLoadData(this::onRetryLoadData)
    view.onLoginSuccess(this::onLoginSuccess)
    view.onLoginCanceled(this::onLoginCanceled)
    view.onGooglePaymentDataFetched(this::onGooglePaymentDataFetched)
    view.onGooglePaymentCanceled(this::onGooglePaymentCanceled)
    view.onGooglePaymentError(this::onGooglePaymentError)
    view.onOrderForLaterDialogAccepted(this::onOrderForLaterDialogAccepted)
    view.onAddressSelected(this::onAddressSelected)
    view.onAddressBookCanceled(this::onAddressBookCanceled)
    view.onAddressDeleted(this::onAddressDeleted)
    view.onButtonClearPhoneField(this::onClearPhoneFieldButtonPressed)
    view.onButtonClearNameField(this::onClearNameFieldButtonPressed)
    view.onButtonClearNotesField(this::onClearNotesFieldButtonPressed)
    view.onAddressFieldPressed(this::onAddressFieldPressed)
    view.onPhoneFieldFocused(this::onPhoneFieldFocused)
    view.onNameFieldFocused(this::onNameFieldFocused)
    view.onNotesFieldFocused(this::onNotesFieldFocused)
    view.onNotesFieldChanged(this::onNotesFieldChanged)
    view.onNameFieldChanged(this::onNameFieldChanged)
    view.onPhoneFieldChanged(this::onPhoneFieldChanged)
    view.onFulfilmentTimePressed(this::onFulfilmentTimePressed)
    view.onMarketingConsentCheckboxCheckChanged(this::onMarketingConsentCheckboxCheckChanged)

    // The `{ lifecycle }` lambda acts as the lifecycle owner. Each subscription therefore follows
    // the lifecycle passed in rather than one taken from the view.
    model.displayData.observe(
        { lifecycle },
        { onDisplayDataLoaded(it) })

    model.fetchConsumerError.observe(
        { lifecycle },
        { onFetchConsumerError(it) })

    model.fetchTermsError.observe(
        { lifecycle },
        { onFetchTermsError(it) })

    model.fetchAddressesError.observe(
        { lifecycle },
        { onFetchAddressesError(it) })

    model.fetchFulfilmentTimeSlotError.observe(
        { lifecycle },
        { onFetchFulfilmentTimeSlotError(it) })

    model.fetchPaymentOptionsError.observe(
        { lifecycle },
        { onFetchPaymentOptionsError(it) })

    // Goes through the unwrapping helper rather than straight to the presenter, so an event
    // already handled is ignored when it is delivered again.
    model.authorizationError.observe(
        { lifecycle },
        { handleAuthorizationError(it) })

    model.acceptTermsError.observe(
        { lifecycle },
        { onAcceptTermsError(it) })

    model.updateConsumerError.observe(
        { lifecycle },
        { onUpdateConsumerError(it) })

    model.updateConsumerValidationError.observe(
        { lifecycle },
        { onUpdateConsumerValidationError(it) })

    model.updateBasketContactDetailsError.observe(
        { lifecycle },
        { onUpdateBasketContactDetailsError(it) })

    model.updateFulfilmentTimeSlotError.observe(
        { lifecycle },
        { onUpdateFulfilmentTimeSlotError(it) })

    model.createOrderError.observe(
        { lifecycle },
        { onCreateOrderError(it) })

    // Uses the adapter, because the presenter's handler takes no error argument.
    model.geolocationNotFoundError.observe(
        { lifecycle },
        { handleGeolocationNotFound(it) })

    model.getGeolocationStatusError.observe(
        { lifecycle },
        { onGetGeolocationStatusError(it) })

    model.getGeolocationUnhandledError.observe(
        { lifecycle },
        { onGetGeolocationUnhandledError(it) })

    // Checkout data arrives as a single-use event, so it is unwrapped before `onCheckout` runs.
    model.checkout.observe(
        { lifecycle },
        { handleCheckout(it) })

    // The initial map location opens the map validation screen directly, with no presenter `on…`
    // handler in between.
    model.initialMapLocation.observe(
        { lifecycle },
        { showMapValidationScreen(it) })
}
