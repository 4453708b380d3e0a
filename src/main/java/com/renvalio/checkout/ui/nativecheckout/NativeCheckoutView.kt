/*
 * Declares what a native checkout screen must offer to the code that drives it. It provides
 * getters for the entered name, phone, notes and the fields with inline errors. It also has show,
 * hide, clear and set methods for messages, fields and dialogs, and goto methods for login, web
 * checkout, payment, address and other screens. The on... methods each take a function to be used
 * for a user action or a screen result. Because it extends PaymentButtons and three result
 * listener interfaces, any implementation must provide their members too.
 */
package com.renvalio.checkout.ui.nativecheckout

import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.api.model.SuccessState
import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultListener
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate
import com.renvalio.checkout.ui.nativecheckout.model.DisplayFulfilmentTimeSlots
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Mixes in PaymentButtons and the login, Google Pay and address book result listeners, so one
 * object acts both as the screen and as the receiver for those results.
 */
interface NativeCheckoutView : PaymentButtons, LoginActivityResultDelegate.LoginActivityResultListener, GooglePayActivityResultListener,
    AddressBookActivityResultDelegate.AddressBookActivityResultListener {

    val customerName: String

    val customerPhoneNumber: String

    val orderNotes: String

    /**
     * A Set of field identifiers as strings, so each field appears at most once.
     */
    val inlineErrorFields: Set<String>

    fun showProgress()

    /**
     * message defaults to null, so callers can call showError() with no argument.
     */
    fun showError(message: String? = null)

    fun showErrorWithCode(code: Int)

    fun showConnectionError()

    fun showContent()

    fun showContentIfShowingProgress()

    fun showRestaurantTempOfflineToast()

    fun showPhoneDuplicateError()

    fun showPhoneChangeForbiddenError()

    fun showOrderStateError(state: SuccessState)

    fun showGooglePayErrorToast()

    fun showNameValidationError()

    fun showPhoneNumberValidationError()

    fun showInvalidPostcodeNotification()

    fun showNoValidAddressesNotification()

    fun showPotentialDuplicateOrderNotification()

    fun showDoubleCheckYourAddressNotification()

    fun showInvalidContactDetailsNotification()

    fun showInvalidBasketToast()

    fun showUpdateConsumerValidationErrorMessage()

    /**
     * Returns nothing, so any PaymentData has to reach the caller another way.
     * onGooglePaymentDataFetched is the method whose handler takes PaymentData.
     */
    fun requestPaymentWithGoogle(basketTotal: Double)

    fun setupContinueButtonTextDefault()

    fun setupContinueButtonTextForAcceptingTerms()

    fun setCustomerAddress(customerAddress: String)

    fun setCustomerName(name: String)

    fun setCustomerPhoneNumber(phoneNumber: String)

    fun showMissingAddressFieldError(addressDisplayError: AddressDisplayError)

    fun hideMissingAddressFieldError()

    fun showTermsLabel()

    fun showTermsCheckBox()

    fun disableAndHideTermsCheckBox()

    fun hideExtendedDeliveryTimeNotice()

    fun showToolbarSubtitleForDelivery()

    fun showToolbarSubtitleForCollection()

    fun clearToolbarSubtitle()

    fun hideNotesField()

    fun clearNotesField()

    fun clearNameField()

    fun clearPhoneField()
    fun scrollToTopOfContentAndHighlightNotification()

    fun showMaxNoteLengthBreachedError(maxLength: Int)

    fun hideMaxNoteLengthBreachedError()

    fun isValid(): Boolean

    fun gotoLoginScreen()

    /**
     * orderId is nullable here, but it is non-null in gotoPayWithPayPal and gotoPayWithGoogle. In
     * all three, hasOptedInToMarketing is a nullable Boolean, so a caller can pass null instead of
     * true or false.
     */
    fun gotoWebCheckout(
        orderId: String?,
        shouldMapValidationScreenBeOpenWhenNavigatingBackFromPayments: Boolean,
        hasOptedInToMarketing: Boolean?
    )

    fun gotoOrderHistoryScreen()

    /**
     * Takes the order, time, address and contact details as separate parameters. Only
     * userAddressLine2 and hasOptedInToMarketing may be null, so every other value must be known
     * before calling.
     */
    fun gotoPayWithPayPal(
        orderId: String,
        selectedTime: Long,
        orderAsap: Boolean,
        clientToken: String,
        userAddressLine1: String,
        userAddressLine2: String?,
        userAddressPostcode: String,
        userAddressCity: String,
        userName: String,
        userPhoneNumber: String,
        hasOptedInToMarketing: Boolean?
    )

    /**
     * Requires a non-null PaymentData, so it can be called only once such data is at hand, such as
     * the value given to an onGooglePaymentDataFetched handler.
     */
    fun gotoPayWithGoogle(
        orderId: String,
        selectedTime: Long,
        orderAsap: Boolean,
        paymentData: PaymentData,
        hasOptedInToMarketing: Boolean?
    )

    /**
     * requireGeocodeableAddress comes from the caller, so the view does not decide whether the
     * next screen demands a geocodable address.
     */
    fun gotoAddressBookScreen(
        requireGeocodeableAddress: Boolean,
        initialAddress: ConsumerAddress?
    )

    fun gotoAddressScreen(
        selectedAddress: ConsumerAddress?,
        requireGeocodeableAddress: Boolean,
        displayGeocodingError: Boolean
    )

    fun gotoSerpScreen()

    fun finish()

    /**
     * selectedTime is a Long, while onFulfilmentTimeSelected hands back an Int. That Int matches
     * the Int that the model's setSelectedFulfilmentTimeByIndex takes.
     */
    fun bindFulfilmentTimes(
        slots: DisplayFulfilmentTimeSlots,
        selectedTime: Long
    )

    fun hideFulfilmentTimes()

    fun showOrderForLaterDialog()

    fun setDeliveryNotesTitle(text: String)

    fun setDeliveryNotesHint(text: String)

    fun hideYourDetailsSectionTitle()

    fun onNameFieldChanged(onChanged: (name: String) -> Unit)

    fun onPhoneFieldChanged(onChanged: (phone: String) -> Unit)

    fun onNotesFieldChanged(onChanged: (notes: String) -> Unit)

    fun onNameFieldFocused(onFocused: () -> Unit)

    fun onPhoneFieldFocused(onFocused: () -> Unit)

    fun onNotesFieldFocused(onFocused: () -> Unit)

    fun onAddressFieldPressed(onPressed: () -> Unit)

    fun onFulfilmentTimePressed(onPressed: () -> Unit)

    fun onButtonContinue(click: () -> Unit)

    fun onRetryLoadData(click: () -> Unit)

    fun onButtonPayWithPayPal(click: () -> Unit)

    fun onButtonPayWithGoogle(click: () -> Unit)

    fun onCashOrCardPaymentOption(click: () -> Unit)

    fun onPayPalPaymentOption(click: () -> Unit)

    fun onGooglePayPaymentOption(click: () -> Unit)

    fun onLoginCanceled(onLoginCanceled: () -> Unit)

    fun onLoginSuccess(onLoginSuccess: () -> Unit)

    fun onGooglePaymentCanceled(onPaymentCanceled: () -> Unit)

    fun onGooglePaymentDataFetched(onGooglePaymentDataFetched: (paymentData: PaymentData) -> Unit)

    fun onGooglePaymentError(onGooglePaymentError: (error: Status) -> Unit)

    fun onAddressSelected(onAddressSelected: (address: ConsumerAddress) -> Unit)

    fun onAddressBookCanceled(onAddressBookCanceled: (addressFromBook: Boolean) -> Unit)

    fun onAddressDeleted(onAddressDeleted: () -> Unit)

    fun onFulfilmentTimeSelected(onFulfilmentTimeSelected: (time: Int) -> Unit)

    fun disableAndHideAddress()

    fun onOrderForLaterDialogAccepted(onAccepted: () -> Unit)

    fun showRestaurantClosingDialog()

    fun hideInlineNotifications()

    fun onButtonClearNameField(onPressed: () -> Unit)

    fun onButtonClearPhoneField(onPressed: () -> Unit)

    fun onButtonClearNotesField(onPressed: () -> Unit)

    fun onRestaurantClosingDialogAccepted(onAccepted: () -> Unit)

    fun onRestaurantClosingDialogDismissed(onDismissed: () -> Unit)

    /**
     * The handler gets an Int notificationId, the same type that the model's
     * setNotificationDismissed and isNotificationDismissed take.
     */
    fun onInlineNotificationDismissed(onDismissed: (notificationId: Int) -> Unit)

    fun onOrderForLaterDismissed(onDismissed: () -> Unit)

    fun showMarketingConsentCheckBox()

    /**
     * This method and the handler from onMarketingConsentCheckboxCheckChanged give a plain
     * Boolean. The goto methods' hasOptedInToMarketing parameter also accepts null.
     */
    fun isMarketingConsentCheckBoxChecked(): Boolean

    fun onMarketingConsentCheckboxCheckChanged(onChanged: (isChecked: Boolean) -> Unit)

    fun showMapValidationScreen()
}
