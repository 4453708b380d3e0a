/*
 * Connects the checkout view to NativeCheckoutModel. View callbacks and model results arrive as
 * on… methods, which read or update the shared model state and tell the view what to show.
 * onCreated hides sections according to feature flags and, for a fresh view, asks the model to
 * load data. The loaded CheckoutDisplayData comes back through onDisplayDataLoaded, which fills
 * the fields, binds time slots, terms, notifications and payment buttons. Checkout buttons go
 * through validateAndProceed, which may pause on the order-for-later dialog, then requestCheckout
 * hands CheckoutDetails to the model, and onCheckout routes to the web, Google Pay or PayPal flow.
 * The model's autoFilledFields and modifiedFields sets change throughout and go to most tracking
 * calls.
 */
package com.renvalio.checkout.ui.nativecheckout

import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.api.model.CreateOrderError
import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.model.SuccessState
import com.renvalio.checkout.api.model.UpdateContactDetailsError
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutData
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutDetails
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutDisplayData
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutType
import com.renvalio.checkout.ui.nativecheckout.model.DisplayFulfilmentTimeSlots
import com.renvalio.checkout.ui.nativecheckout.model.GeolocationAccuracy
import com.renvalio.checkout.ui.nativecheckout.model.PaymentOptions
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.getErrorForName
import com.renvalio.consumer.api.repository.model.getErrorForPhoneNumber
import com.renvalio.consumer.api.repository.model.isChangeForbidden
import com.renvalio.consumer.api.repository.model.isDuplicateError
import com.renvalio.consumer.api.repository.model.isValidationError
import com.renvalio.consumer.api.repository.model.toAddressLog
import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.Location
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.fold

/**
 * Presenter for the checkout screen. Drives the view from the model, the feature flags
 * and the loaded display data, and reports user interactions to the event logger.
 */
@Suppress("TooManyFunctions", "LargeClass")
class NativeCheckoutPresenter(
    private val view: NativeCheckoutView,
    private val features: NativeCheckoutFeatures,
    private val crashLogger: CrashLogger,
    private val checkoutLogger: CheckoutLogger,
    private val googlePayButtonMonitor: GooglePayButtonMonitor,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val geolocationRequirement: GeolocationRequirement,
    private val nativeCheckoutEventLogger: NativeCheckoutEventLogger,
    private val countryCode: CountryCode,
    private val mapAddressToDisplay: MapAddressToDisplay
) {

    /**
     * Must be assigned before any method that reads it is called, and most methods do read it.
     * Reading a lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var model: NativeCheckoutModel

    /**
     * Shows progress first, then builds CheckoutDetails from the current view text rather than the
     * model's copies of name and phone. The geolocation accuracy is recomputed from the model on
     * each call; requestCheckout builds the same details the same way.
     */
    fun finaliseCheckoutWithValidatedLocation(location: Location) {
        view.showProgress()

        model.finaliseCheckoutWithValidatedLocation(
            location,
            CheckoutDetails(
                name = view.customerName,
                phoneNumber = view.customerPhoneNumber,
                basketId = model.basketId,
                orderNotes = view.orderNotes,
                serviceType = model.serviceType,
                geolocationAccuracy = geolocationRequirement.getRequiredGeolocationAccuracy(model)
            )
        )
    }

    /**
     * Returns null when the feature flag removes the consent checkbox or the model says consent
     * need not be captured, so the flows receive no marketing choice at all. Otherwise it returns
     * the inverse of the checkbox's checked state, so an unchecked box yields true.
     */
    fun hasOptedInToMarketing(): Boolean? =
        when {
            !features.hasMarketingConsentCheckBox() || !model.shouldCaptureMarketingConsent -> {
                null
            }
            else -> {
                !view.isMarketingConsentCheckBoxChecked()
            }
        }

    fun onAcceptTermsError(error: ConsumerError) {
        handleConsumerError(error)
    }

    /**
     * When the address book closes with nothing left to pick, the old selection and the displayed
     * address are cleared. In every case the content view replaces any progress state.
     */
    fun onAddressBookCanceled(noSelectableAddress: Boolean) {
        if (noSelectableAddress) {
            model.selectedAddress = null
            view.setCustomerAddress("")
        }
        view.showContent()
    }

    /**
     * Unlike a cancel, a deletion always clears the selection and counts the address as
     * user-modified for tracking.
     */
    fun onAddressDeleted() {
        model.selectedAddress = null
        view.setCustomerAddress("")
        view.showContent()
        model.modifiedFields.add(ADDRESS_FIELD)
    }

    fun onAddressFieldPressed() {
        nativeCheckoutEventLogger.selectAddress()
        // The first argument is true for any required geolocation accuracy other than DISABLED;
        // model.initialAddress is passed along unchanged.
        view.gotoAddressBookScreen(
            geolocationRequirement.getRequiredGeolocationAccuracy(model) != GeolocationAccuracy.DISABLED,
            model.initialAddress
        )
        nativeCheckoutEventLogger.trackClickAddress(
            autoFilledFields = model.autoFilledFields,
            modifiedFields = model.modifiedFields
        )
    }

    fun onAddressSelected(address: ConsumerAddress) {
        // A different address invalidates the cached validated location, so it has to be validated
        // again. Reselecting an equal address keeps the cached location.
        if (address != model.selectedAddress) {
            model.validatedAddressLocation = null
        }

        // The selection is stored before formatting, so it stays set even when it cannot be
        // displayed.
        model.selectedAddress = address

        // mapAddressToDisplay returns a Result. An AddressDisplayError goes to
        // handleAddressFieldError, which blanks the field and tracks the missing parts. Success
        // hides the field error, marks the address as modified and shows the formatted text.
        mapAddressToDisplay(address).fold(
            ifError = ::handleAddressFieldError,
            ifSuccess = {
                view.hideMissingAddressFieldError()
                model.modifiedFields.add(ADDRESS_FIELD)
                view.setCustomerAddress(it)
            }
        )

        view.showContent()
    }

    fun onAuthorizationError() {
        nativeCheckoutEventLogger.authorizationError(model.basketId)
        view.gotoLoginScreen()
    }

    fun onCashOrCardPaymentOptionPressed() {
        model.selectedPaymentOption = PaymentOptions.CashOrCard
        nativeCheckoutEventLogger.cashOrCardPaymentOptionPressed()
    }

    /**
     * Google and PayPal use !!, so they require a non-null orderId and a selected fulfilment time,
     * and Google also requires paymentData; a null throws NullPointerException. PayPal also
     * requires paymentOption to be PaymentOption.PayPal, or the cast throws ClassCastException.
     * Missing address parts are sent as empty strings.
     */
    fun onCheckout(data: CheckoutData) {
        when (data.checkoutType) {
            CheckoutType.Web -> {
                view.gotoWebCheckout(
                    orderId = data.orderId,
                    shouldMapValidationScreenBeOpenWhenNavigatingBackFromPayments = data.shouldMapValidationScreenBeOpenWhenNavigatingBackFromPayments,
                    hasOptedInToMarketing = hasOptedInToMarketing())
            }
            CheckoutType.Google -> {
                view.gotoPayWithGoogle(
                    orderId = data.orderId!!,
                    selectedTime = model.selectedFulfilmentTime!!.time,
                    orderAsap = model.selectedFulfilmentTimeIsAsap,
                    paymentData = data.paymentData!!,
                    hasOptedInToMarketing = hasOptedInToMarketing()
                )
            }
            CheckoutType.PayPal -> {
                view.gotoPayWithPayPal(
                    orderId = data.orderId!!,
                    selectedTime = model.selectedFulfilmentTime!!.time,
                    orderAsap = model.selectedFulfilmentTimeIsAsap,
                    clientToken = (data.paymentOption as PaymentOption.PayPal).token,
                    userAddressLine1 = model.selectedAddress?.line1 ?: "",
                    userAddressLine2 = model.selectedAddress?.line2 ?: "",
                    userAddressPostcode = model.selectedAddress?.zipCode ?: "",
                    userAddressCity = model.selectedAddress?.city ?: "",
                    userName = view.customerName,
                    userPhoneNumber = view.customerPhoneNumber,
                    hasOptedInToMarketing = hasOptedInToMarketing()
                )
            }
            else -> { }
        }

        // Success is tracked for every checkout type, including the types the else branch ignores.
        nativeCheckoutEventLogger.trackSuccess(model.autoFilledFields, model.modifiedFields)
    }

    /**
     * The keys "name", "note" and "phone" go into a set, so repeated clears or edits of the same
     * field count once.
     */
    fun onClearNameFieldButtonPressed() {
        view.clearNameField()
        nativeCheckoutEventLogger.clearName()
        model.modifiedFields.add("name")
    }

    fun onClearNotesFieldButtonPressed() {
        view.clearNotesField()
        nativeCheckoutEventLogger.clearNote()
        model.modifiedFields.add("note")
    }

    fun onClearPhoneFieldButtonPressed() {
        view.clearPhoneField()
        nativeCheckoutEventLogger.clearPhone()
        model.modifiedFields.add("phone")
    }

    fun onContinueCheckoutButtonPressed() {
        validateAndProceed(CheckoutType.Web) {
            requestCheckout(CheckoutType.Web)
            nativeCheckoutEventLogger.continueButtonPressed()
        }
    }

    /**
     * Each error kind shows a different message and is tracked under its own API error key. State
     * errors are split further by handleCreateOrderStateError.
     */
    fun onCreateOrderError(error: CreateOrderError) {
        when (error) {
            is CreateOrderError.StateError -> {
                handleCreateOrderStateError(error)
            }
            is CreateOrderError.UnhandledHttpError -> {
                view.showErrorWithCode(error.code)
                trackApiError("apiCreateOrderHttpError")
            }
            is CreateOrderError.UnhandledError -> {
                view.showError(error.error.message)
                trackApiError("apiCreateOrderUnhandledError")
            }
        }
    }

    /**
     * Sections are hidden and delivery notes bound on every creation. Data loading and the
     * basket-complete and view-details events happen only when a fresh view is required, so a
     * recreated screen neither reloads nor tracks these twice.
     */
    fun onCreated(isFreshViewRequired: Boolean) {
        hideUnavailableSections()
        bindDeliveryNotes()

        if (isFreshViewRequired) {
            updateToolbarSubtitle()
            loadCheckoutData()
            nativeCheckoutEventLogger.basketComplete(model.restaurantId, model.basketTotal)
            nativeCheckoutEventLogger.viewCustomerDetails()
        }
    }

    fun onDisplayDataLoaded(displayData: CheckoutDisplayData) {
        // Must run before beginCheckout at the end of this method, because it fills
        // autoFilledFields, which that event reports.
        autoFillCustomerDetails()
        bindFulfilmentTimeSlots(displayData.fulfilmentTimeSlots)
        updateTermsAndConditions(displayData)
        showMarketingConsent(displayData.shouldCaptureMarketingConsent)
        updateInlineNotifications(displayData.addresses)
        updateGooglePayButton(displayData.paymentOptions)

        // Collection baskets always hide the address in the UK. Elsewhere they hide it only when
        // an address is already selected.
        if (isBasketForCollection() && (countryCode == CountryCode.UK || hasSelectedAddress())) {
            view.disableAndHideAddress()
        }

        // The continue button is shown first so updatePayPalButton can hide it again when PayPal
        // is offered.
        view.showContinueButton()

        updatePayPalButton(displayData.paymentOptions); initGooglePay(displayData.paymentOptions)
        // Runs after the payment buttons are set up, so the default selection applies to buttons
        // that are already visible.
        setDefaultPayment()
        view.showContent()

        nativeCheckoutEventLogger.beginCheckout(
            paymentOptionTypes = displayData.paymentOptions,
            restaurantId = model.restaurantId,
            basketTotal = model.basketTotal,
            basketId = model.basketId,
            autoFillFields = model.autoFilledFields
        )
    }

    fun onFetchAddressesError(error: ConsumerError) {
        handleConsumerError(error)
    }

    fun onFetchConsumerError(error: ConsumerError) {
        handleConsumerError(error)
    }

    /**
     * Fetch failures for time slots and payment options use the generic error path, which shows
     * the message and logs it to the crash logger.
     */
    fun onFetchFulfilmentTimeSlotError(error: Throwable) {
        showGenericError(error)
    }

    fun onFetchPaymentOptionsError(error: Throwable) {
        showGenericError(error)
    }

    fun onFetchTermsError(error: ConsumerError) {
        handleConsumerError(error)
    }

    fun onFulfilmentTimePressed() {
        nativeCheckoutEventLogger.deliveryTimePressed()
    }

    /**
     * position is an index into the bound time list; the model turns it into the selected
     * fulfilment time.
     */
    fun onFulfilmentTimeSelected(position: Int) {
        model.setSelectedFulfilmentTimeByIndex(position)
    }

    fun onGeolocationNotFoundError() {
        // Both geolocation failures reopen the address screen for the current selection with the
        // same two true flags. Only the status error also logs the GeocodingError.
        view.gotoAddressScreen(model.selectedAddress, true, true)
        trackApiError("apiGeolocationNotFound")
    }

    fun onGetGeolocationStatusError(error: GeocodingError) {
        checkoutLogger.logGeocodingError(error)
        view.gotoAddressScreen(model.selectedAddress, true, true)
        trackApiError("apiGeolocationStatusError")
    }

    fun onGetGeolocationUnhandledError(error: GeocodingError) {
        checkoutLogger.logGeocodingError(error)
        // Only GeocodingError.Api carries a message to show; any other kind passes null to
        // showError.
        val message = if (error is GeocodingError.Api) error.message else null
        view.showError(message)
        trackApiError("apiGeolocationUnhandledError")
    }

    fun onGooglePayPaymentOptionPressed() {
        model.selectedPaymentOption = PaymentOptions.GooglePay
        nativeCheckoutEventLogger.googlePayPaymentOptionPressed()
    }

    fun onGooglePaymentCanceled() {
        checkoutLogger.logCanvasCanceled(PaymentProvider.PaymentType.GooglePay.name)
    }

    fun onGooglePaymentDataFetched(data: PaymentData) {
        // The payment data is stored on the model before checkout is requested with type Google.
        // That request then returns through onCheckout, which reads data.paymentData.
        model.googlePaymentData = data
        checkoutLogger.logPaymentDataFetched(PaymentProvider.PaymentType.GooglePay.name)
        requestCheckout(CheckoutType.Google)
    }

    fun onGooglePaymentError(status: Status) {
        // The numeric status code is converted to a string for the logger.
        checkoutLogger.logPaymentDataError(
            PaymentProvider.PaymentType.GooglePay.name, status.statusMessage, status.statusCode.toString()
        )
    }

    /*
     Notification 3 opens the order history screen instead of being dismissed.
    */
    fun onInlineNotificationDismissed(notificationId: Int) {
        if (notificationId == 3) {
            view.gotoOrderHistoryScreen()
        } else {
            // Other ids are recorded as dismissed, which updateInlineNotifications checks for ids
            // 0 and 1. All inline notifications are then hidden at once.
            model.setNotificationDismissed(notificationId)
            view.hideInlineNotifications()
        }
    }

    fun onLoginCanceled() {
        nativeCheckoutEventLogger.authorizationCancelled()
        view.finish()
    }

    fun onLoginSuccess() {
        // Reloads everything after login; onAuthorizationError is what sends the user to the login
        // screen.
        loadCheckoutData()
    }

    fun onMarketingConsentCheckboxCheckChanged(isChecked: Boolean) {
        // Checking adds the key and unchecking removes it, so the set reflects the current state
        // rather than whether the box was touched. showMarketingConsent puts the same key into
        // autoFilledFields.
        if(isChecked){
            model.modifiedFields.add("marketingOptIn")
        } else {
            model.modifiedFields.remove("marketingOptIn")
        }
    }

    fun onNameFieldChanged(text: String) {
        // Storing the name on the model does not affect checkout requests, which read
        // view.customerName directly.
        model.customerName = text
        model.modifiedFields.add("name")
    }

    fun onNameFieldFocused() {
        nativeCheckoutEventLogger.nameFieldFocused()
    }

    fun onNotesFieldChanged(text: String) {
        // Over-long text only shows an error; nothing is truncated, and the note does not count as
        // modified until it fits. With maxNoteLength 200, 201 characters shows the error and 200
        // hides it. The text is not stored, because checkout reads view.orderNotes.
        if (text.length > model.maxNoteLength) {
            view.showMaxNoteLengthBreachedError(model.maxNoteLength)
        } else {
            view.hideMaxNoteLengthBreachedError()
            model.modifiedFields.add("note")
        }
    }

    fun onNotesFieldFocused() {
        nativeCheckoutEventLogger.notesFieldFocused()
    }

    fun onOrderForLaterDialogAccepted() {
        // Resumes the checkout that validateAndProceed deferred, using the type it stored. Web and
        // PayPal request checkout directly. Google first requests payment for the basket total,
        // and its data returns through onGooglePaymentDataFetched. Any other type does nothing.
        when (model.desiredCheckoutType) {
            CheckoutType.Web, CheckoutType.PayPal -> requestCheckout(model.desiredCheckoutType)
            CheckoutType.Google -> view.requestPaymentWithGoogle(model.basketTotal)
            else -> { }
        }
    }

    fun onPayPalPaymentOptionPressed() {
        model.selectedPaymentOption = PaymentOptions.PayPal
        nativeCheckoutEventLogger.payPalPaymentOptionPressed()
    }

    fun onPayWithGoogleButtonPressed() {
        validateAndProceed(CheckoutType.Google) {
            // Google Pay does not call requestCheckout here; that waits until the payment data has
            // been fetched.
            view.requestPaymentWithGoogle(model.basketTotal)
            nativeCheckoutEventLogger.payWithGoogleButtonPressed()
        }
    }

    fun onPayWithPayPalButtonPressed() {
        validateAndProceed(CheckoutType.PayPal) {
            requestCheckout(CheckoutType.PayPal)
            nativeCheckoutEventLogger.payWithPayPalButtonPressed()
        }
    }

    fun onPhoneFieldChanged(text: String) {
        model.customerPhoneNumber = text
        model.modifiedFields.add("phone")
    }

    fun onPhoneFieldFocused() {
        nativeCheckoutEventLogger.phoneFieldFocused()
    }

    fun onRestaurantClosingDialogAccepted() {
        // Accepting and dismissing the closing dialog both leave through gotoSerpScreen.
        view.gotoSerpScreen()
    }

    fun onRestaurantClosingDialogDismissed() {
        view.gotoSerpScreen()
    }

    fun onResume() {
        // Returning to a screen that has already checked out resets the model so a new checkout
        // can start. Content replaces the progress indicator only if progress is currently
        // showing.
        if (model.hasAlreadyCheckedOut()) {
            model.resetCheckout()
            view.showContentIfShowingProgress()
        }
    }

    fun onRetryLoadData() {
        loadCheckoutData()
        nativeCheckoutEventLogger.retryButtonPressed()
    }

    /**
     * The zip code error also scrolls to and highlights the notification, because the notification
     * sits at the top of the content. The other two kinds show a plain error.
     */
    fun onUpdateBasketContactDetailsError(error: UpdateContactDetailsError) {
        when (error) {
            is UpdateContactDetailsError.InvalidZipCode -> {
                view.showInvalidPostcodeNotification()
                view.scrollToTopOfContentAndHighlightNotification()
                trackApiError("apiPostcodeNotCovered")
            }
            is UpdateContactDetailsError.UnhandledHttpError -> {
                view.showErrorWithCode(error.code)
                trackApiError("apiBasketHttpError")
            }
            is UpdateContactDetailsError.UnhandledError -> {
                view.showError(error.error.message)
                trackApiError("apiBasketOtherError")
            }
        }
    }

    fun onUpdateConsumerError(error: ConsumerError) {
        handleConsumerError(error)
    }

    fun onUpdateConsumerValidationError(error: ConsumerUpdate) {
        // Name and phone errors are checked independently, so both can show at once.
        error.getErrorForName()?.let {
            if (it.isValidationError()) {
                view.showNameValidationError()
                trackApiError("apiNameValidationError")
            }
        }

        error.getErrorForPhoneNumber()?.let {
            // Branches are tried in order, so only the first matching kind is shown. A phone error
            // that matches none of the three kinds shows no field error.
            when {
                it.isValidationError() -> {
                    view.showPhoneNumberValidationError()
                    trackApiError("apiPhoneValidationError")
                }
                it.isDuplicateError() -> {
                    view.showPhoneDuplicateError()
                    trackApiError("apiPhoneDuplicateError")
                }
                it.isChangeForbidden() -> {
                    view.showPhoneChangeForbiddenError()
                    trackApiError("apiPhoneChangeForbiddenError")
                }
                else -> {
                }
            }
        }

        // The general message shows in every case, even when neither field has a recognised error.
        view.showUpdateConsumerValidationErrorMessage()
    }

    fun onUpdateFulfilmentTimeSlotError(error: Throwable) {
        showGenericError(error)
    }

    /**
     * Shows the model's current selection in the view and logs that it was chosen by default
     * rather than by the user.
     */
    fun setDefaultPayment() {
        when (model.selectedPaymentOption) {
            PaymentOptions.CashOrCard -> {
                view.setCashOrCardAsDefaultPayment()
                nativeCheckoutEventLogger.cashOrCardPaymentSelectedByDefault()
            }
            PaymentOptions.GooglePay -> {
                view.setGooglePayAsDefaultPayment()
                nativeCheckoutEventLogger.googlePayPaymentSelectedByDefault()
            }
            PaymentOptions.PayPal -> {
                view.setPayPalAsDefaultPayment()
                nativeCheckoutEventLogger.payPalPaymentSelectedByDefault()
            }
        }
    }

    fun showMapValidationScreen(location: SingleLiveEvent<ForwardGeocodingResult>) {
        // getContentIfNotHandled returns the content only once, so the same result delivered
        // again, such as to a new observer, does not reopen the map screen.
        location.getContentIfNotHandled()?.let {
            view.showMapValidationScreen()
            view.showContent()
        }
    }

    private fun updateInlineNotifications(addresses: List<ConsumerAddress>) {
        // The first matching branch wins. The feature flag and collection cases hide everything.
        // With no addresses, notification 0 shows unless dismissed; with some addresses,
        // notification 1 does. If that notification was dismissed, nothing changes.
        when {
            !features.hasInlineNotifications() -> {
                view.hideInlineNotifications()
            }
            isBasketForCollection() -> {
                view.hideInlineNotifications()
            }
            addresses.isEmpty() && !model.isNotificationDismissed(0) -> {
                view.showNoValidAddressesNotification()
            }
            addresses.isNotEmpty() && !model.isNotificationDismissed(1) -> {
                view.showDoubleCheckYourAddressNotification()
            }
        }
    }

    /**
     * Maps each error kind to the field keys used in tracking and logging; MissingBoth yields both
     * keys.
     */
    private fun getInvalidFieldNames(addressDisplayError: AddressDisplayError) = when(addressDisplayError) {
        is AddressDisplayError.MissingLine1 -> setOf("addressLine1")
        is AddressDisplayError.MissingCity -> setOf("addressCity")
        is AddressDisplayError.MissingBoth -> setOf("addressLine1", "addressCity")
        is AddressDisplayError.MissingOrInvalidZipcode -> setOf("addressPostcode")
    }

    private fun bindDeliveryNotes() {
        if (features.hasDeliveryNotesFeatureEnabled()) {
            view.setDeliveryNotesHint(features.getDeliveryNotesHint())
            view.setDeliveryNotesTitle(features.getDeliveryNotesTitle())
        }
    }

    /**
     * Depends only on feature flags, not on loaded data, so it can run before loading finishes.
     */
    private fun hideUnavailableSections() {
        if (!features.hasYourDetailsSectionTitle()) {
            view.hideYourDetailsSectionTitle()
        }
        if (!features.hasInlineNotifications()) {
            view.hideInlineNotifications()
        }
        if (!features.hasDeliveryTimeInfo()) {
            view.hideExtendedDeliveryTimeNotice()
        }
        if (!features.hasFullfilmentTimes()) {
            view.hideFulfilmentTimes()
        }
        if (!features.hasNotesField()) {
            view.hideNotesField()
        }
        if (!features.hasTermsAndConditionsCheckBox()) {
            view.disableAndHideTermsCheckBox()
        }
        if (isGooglePayUnavailable()) {
            view.hideGooglePayButton()
        }
    }

    private fun autoFillCustomerDetails() {
        // A missing name or phone is shown as empty text, and only non-empty values count as
        // auto-filled.
        view.setCustomerName(model.customerName ?: "")
        view.setCustomerPhoneNumber(model.customerPhoneNumber ?: "")

        if (!model.customerName.isNullOrEmpty()){
            model.autoFilledFields.add("name")
        }

        if (!model.customerPhoneNumber.isNullOrEmpty()){
            model.autoFilledFields.add("phone")
        }

        // For delivery baskets, a preselected address is formatted and marked auto-filled, or sent
        // to handleAddressFieldError. Collection baskets skip the address.
        if (model.isBasketForDelivery()) {
            model.selectedAddress?.let {
                mapAddressToDisplay(it).fold(
                    ifError = ::handleAddressFieldError,
                    ifSuccess = {
                        model.autoFilledFields.add(ADDRESS_FIELD)
                        view.hideMissingAddressFieldError()
                        view.setCustomerAddress(it)
                    }
                )
            }
        }
    }

    private fun bindFulfilmentTimeSlots(fulfilmentTimeSlots: DisplayFulfilmentTimeSlots?) {
        if (fulfilmentTimeSlots != null) {
            // An empty list means no times are left and opens the closing dialog. A null slot set
            // hides the picker instead.
            if (fulfilmentTimeSlots.times.isEmpty()) {
                view.showRestaurantClosingDialog()
            } else {
                // With no selection, 0 is passed as the timestamp to mark.
                val timestamp = model.selectedFulfilmentTime?.time ?: 0L
                view.bindFulfilmentTimes(fulfilmentTimeSlots, timestamp)
            }
        } else {
            view.hideFulfilmentTimes()
        }
    }

    private fun showMarketingConsent(shouldCaptureMarketingConsent: Boolean) {
        if (features.hasMarketingConsentCheckBox() && shouldCaptureMarketingConsent) {
            view.showMarketingConsentCheckBox()
            // marketingOptIn counts as auto-filled as soon as the checkbox is shown.
            model.autoFilledFields.add("marketingOptIn")
        }
    }

    private fun updateGooglePayButton(paymentOptions: List<PaymentOption>) {
        // When Google Pay is unavailable, hideUnavailableSections has already hidden the button,
        // so the options are ignored.
        if (isGooglePayUnavailable()) {
            return
        }

        when {
            containsGooglePay(paymentOptions) -> view.showGooglePayButton()
            else -> view.hideGooglePayButton()
        }
    }

    private fun updateTermsAndConditions(checkoutDisplayData: CheckoutDisplayData) {
        // The terms prompt never shows for the UK. Elsewhere it shows when terms are absent or the
        // latest version is not accepted. The checkbox appears only with its feature flag on, but
        // the label, button text and event apply regardless.
        if (countryCode != CountryCode.UK && termsNotAccepted(checkoutDisplayData)) {
            view.showTermsLabel()
            if (features.hasTermsAndConditionsCheckBox()) {
                view.showTermsCheckBox()
            }
            view.setupContinueButtonTextForAcceptingTerms()
            nativeCheckoutEventLogger.newTermsAndConditions()
        } else {
            view.setupContinueButtonTextDefault()
        }
    }

    private fun initGooglePay(paymentOptions: List<PaymentOption>) {
        if (isGooglePayUnavailable()) {
            return
        }

        // The monitor is initialised with the view before either branch, so it is ready whether
        // Google Pay is offered or not.
        googlePayButtonMonitor.init(view)

        // When Google Pay is offered, progress shows while the readiness check from
        // isGooglePayReady is registered with the view and monitor. Otherwise the monitor is told
        // straight away that it is unavailable.
        if (containsGooglePay(paymentOptions)) {
            view.showProgress()
            view.registerGooglePayListener(googlePayPaymentsUtil.isGooglePayReady(), googlePayButtonMonitor)
        } else {
            googlePayButtonMonitor.onGooglePayUnavailable()
        }
    }

    private fun updatePayPalButton(paymentOptions: List<PaymentOption>) {
        // PayPal swaps the single continue button for the buttons container. Without both the flag
        // and a PayPal option, nothing changes.
        if (features.hasPayPal() && containsPayPal(paymentOptions)) {
            view.hideContinueButton()
            view.showButtonsContainer()
            view.showPayPalButton()
        }
    }

    private fun handleAddressFieldError(addressDisplayError: AddressDisplayError) {
        // The displayed address is blanked so a partial address is not shown. Tracking gets the
        // field keys, and the checkout logger also gets the address in log form.
        view.showMissingAddressFieldError(addressDisplayError)
        view.setCustomerAddress("")
        val errorFields = getInvalidFieldNames(addressDisplayError)
        nativeCheckoutEventLogger.trackCheckoutFormInlineError(errorFields, model.autoFilledFields, model.modifiedFields)
        checkoutLogger.logAddressFieldError(errorFields, addressDisplayError.address.toAddressLog())
    }

    private fun handleCreateOrderStateError(error: CreateOrderError.StateError) {
        when (val state = error.state) {
            // Contact and duplicate states keep the user on the screen with a notification. The
            // basket states and the offline state show a toast and close the screen. Only
            // RestaurantTempOffline is not tracked as an API error, and any other state shows the
            // generic state error.
            SuccessState.InvalidContactDetails -> {
                view.showInvalidContactDetailsNotification()
                nativeCheckoutEventLogger.createOrderInvalidContactDetails(model.basketId)
                trackApiError("apiCreateOrderInvalidContactDetails")
            }
            SuccessState.PotentialDuplicate -> {
                view.showPotentialDuplicateOrderNotification()
                nativeCheckoutEventLogger.createOrderPotentialDuplicate(model.basketId)
                trackApiError("apiCreateOrderPotentialDuplicate")
            }
            SuccessState.BasketNotOrderable, SuccessState.BasketTooBig, SuccessState.InvalidBasket -> {
                view.showInvalidBasketToast()
                view.finish()
                nativeCheckoutEventLogger.createOrderInvalidBasket(model.basketId)
                trackApiError("apiCreateOrderInvalidBasket")
            }
            SuccessState.RestaurantTempOffline -> {
                view.showRestaurantTempOfflineToast()
                view.finish()
            }
            else -> {
                view.showOrderStateError(error.state)
                nativeCheckoutEventLogger.createOrderUnhandledError(model.basketId)
                trackApiError("apiCreateOrderUnhandledError")
            }
        }
    }

    private fun containsGooglePay(options: List<PaymentOption>) = options.any {
        it is PaymentOption.GooglePay
    }

    /**
     * Only an explicit true passes, so null terms or a null hasAcceptedLatest count as not
     * accepted.
     */
    private fun termsNotAccepted(checkoutDisplayData: CheckoutDisplayData) =
        checkoutDisplayData.terms?.hasAcceptedLatest != true

    private fun containsPayPal(options: List<PaymentOption>) = options.any {
        it is PaymentOption.PayPal
    }

    /**
     * Anything not for delivery counts as collection.
     */
    private fun isBasketForCollection(): Boolean = !model.isBasketForDelivery()

    private fun loadCheckoutData() {
        view.showProgress()
        model.loadData()
    }

    /**
     * Details come from the view text at the moment of the request. Both events fire once the
     * model call returns.
     */
    private fun requestCheckout(type: CheckoutType) {
        view.showProgress()

        model.requestCheckout(
            type,
            CheckoutDetails(
                name = view.customerName,
                phoneNumber = view.customerPhoneNumber,
                basketId = model.basketId,
                orderNotes = view.orderNotes,
                serviceType = model.serviceType,
                geolocationAccuracy = geolocationRequirement.getRequiredGeolocationAccuracy(model)
            )
        )

        nativeCheckoutEventLogger.newContinueCheckoutEvent()
        nativeCheckoutEventLogger.checkoutNote(view.orderNotes)
    }

    private fun hasSelectedAddress(): Boolean = model.selectedAddress != null

    private fun updateToolbarSubtitle() {
        // Without the feature flag the subtitle is cleared; otherwise delivery or collection
        // wording is shown.
        if (!features.hasToolbarSubtitle()) {
            view.clearToolbarSubtitle()
            return
        }

        val isBasketForDelivery = model.isBasketForDelivery()

        if (isBasketForDelivery) {
            view.showToolbarSubtitleForDelivery()
        } else if (!isBasketForDelivery) {
            view.showToolbarSubtitleForCollection()
        }
    }

    /**
     * Needs both Play Services and the Google Pay flag; either one missing counts as unavailable.
     */
    private fun isGooglePayUnavailable() =
        !features.isGooglePlayServicesAvailable() || !features.hasGooglePay()


    private fun showGenericError(error: Throwable) {
        // The message may be null. The logged toString includes the exception's class name.
        view.showError(message = error.message)
        crashLogger.logException(error.toString())
    }

    private fun handleConsumerError(error: ConsumerError) {
        // Each ConsumerError kind maps to its own view error, and every kind is logged to the
        // crash logger as a string after it is shown.
        when (error) {
            is ConsumerError.ConnectionError -> view.showConnectionError()
            is ConsumerError.HttpError -> view.showErrorWithCode(error.code)
            is ConsumerError.UnknownError -> view.showError()
            is ConsumerError.UnsupportedEndpointError -> view.showError(error.message)
        }
        crashLogger.logException(error.toString())
    }

    /**
     * Tracks an API or network error together with the auto-filled and modified fields.
     */
    private fun trackApiError(errorDescription: String) {
        nativeCheckoutEventLogger.trackCheckoutApiOrNetworkError(
            errorDescription = errorDescription,
            autoFilledFields = model.autoFilledFields,
            modifiedFields = model.modifiedFields
        )
    }

    private fun trackSubmit() {
        // Called from validateAndProceed before validation, so failed attempts are counted as
        // submits too.
        nativeCheckoutEventLogger.trackSubmit(
            autoFilledFields = model.autoFilledFields,
            modifiedFields = model.modifiedFields
        )
    }

    /**
     * Validates the screen fields and, if valid, either shows the order-for-later dialog
     * or executes the block. Tracks the inline form errors otherwise.
     */
    private fun validateAndProceed(checkoutType: CheckoutType, block: () -> Unit) {
        // Submit is tracked before the validity check, so every press of a checkout button is
        // recorded.
        trackSubmit()

        if (view.isValid()) {
            when {
                // Ordering for later shows the dialog only when its feature flag is on. The type
                // is stored so onOrderForLaterDialogAccepted can resume the same flow, and block
                // does not run now.
                model.isOrderingForLater() && features.hasOrderForLaterWarningDialog() -> {
                    model.desiredCheckoutType = checkoutType
                    view.showOrderForLaterDialog()
                }
                else -> block()
            }
        } else {
            // Invalid forms report the view's current inline error fields; block never runs.
            nativeCheckoutEventLogger.trackCheckoutFormInlineError(
                inlineErrorFields = view.inlineErrorFields,
                autoFilledFields = model.autoFilledFields,
                modifiedFields = model.modifiedFields
            )
        }
    }

    companion object {
        /**
         * Tracking key shared by address selection, deletion and auto-fill.
         */
        const val ADDRESS_FIELD = "address"
    }
}
