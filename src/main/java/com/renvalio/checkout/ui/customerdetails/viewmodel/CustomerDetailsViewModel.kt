/*
 * Runs the checkout customer-details screen. It loads checkout details and the consumer's address
 * book, keeps the editable form in a saved DisplayCustomerDetails, and turns a chosen payment
 * option into an order request followed by a navigation event. The view passes
 * CustomerDetailsUiEvent objects to sendUiEvent and observes two StateFlows: one for screen state
 * (loading, fetched details, errors, Google Pay results) and one for pending navigation, which is
 * cleared back to NoEvent. Login, address-book and Google Pay results arrive through listener
 * callbacks and feed the same two flows. Every Error state keeps the event that failed, so a retry
 * can dispatch that event again.
 */
package com.renvalio.checkout.ui.customerdetails.viewmodel

import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.checkout.api.model.PaymentOptionsRequest
import com.renvalio.checkout.api.repository.CheckoutRepository
import com.renvalio.checkout.api.service.model.request.ServiceType
import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutDetails
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultListener
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsErrorMapper
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsMapper
import com.renvalio.checkout.ui.customerdetails.model.DataError
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetailsError
import com.renvalio.checkout.ui.customerdetails.model.DisplayNote
import com.renvalio.checkout.ui.customerdetails.model.GeocodingLocationError
import com.renvalio.checkout.ui.customerdetails.model.PaymentType
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger
import com.renvalio.checkout.ui.customerdetails.usecases.LocationResolutionUseCase
import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsField
import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsMarketingOptIn
import com.renvalio.checkout.ui.customerdetails.view.events.CashCardPayment
import com.renvalio.checkout.ui.customerdetails.view.events.ClearNavigation
import com.renvalio.checkout.ui.customerdetails.view.events.CustomerDetailsState
import com.renvalio.checkout.ui.customerdetails.view.events.CustomerDetailsUiEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GoToAddressBook
import com.renvalio.checkout.ui.customerdetails.view.events.GoToBasketEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GoToCashCardPaymentEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GoToGooglePayPaymentEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GoToLogin
import com.renvalio.checkout.ui.customerdetails.view.events.GoToMenuEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GoToPayPalPaymentEvent
import com.renvalio.checkout.ui.customerdetails.view.events.GooglePayPayment
import com.renvalio.checkout.ui.customerdetails.view.events.GooglePayPaymentDataFetched
import com.renvalio.checkout.ui.customerdetails.view.events.LoadCustomerDetails
import com.renvalio.checkout.ui.customerdetails.view.events.LoginUser
import com.renvalio.checkout.ui.customerdetails.view.events.NavigationEvent
import com.renvalio.checkout.ui.customerdetails.view.events.NoEvent
import com.renvalio.checkout.ui.customerdetails.view.events.PayPalPayment
import com.renvalio.checkout.ui.customerdetails.view.events.RetryCheckoutApiRequest
import com.renvalio.checkout.ui.customerdetails.view.events.ReturnToBasket
import com.renvalio.checkout.ui.customerdetails.view.events.ReturnToBasketAndClear
import com.renvalio.checkout.ui.customerdetails.view.events.SelectAddress
import com.renvalio.checkout.ui.customerdetails.view.events.UpdateCustomerDetailAddress
import com.renvalio.checkout.ui.customerdetails.view.events.UpdateCustomerDetailField
import com.renvalio.checkout.ui.customerdetails.view.events.UpdateCustomerDetailMarketingOptIn
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.viewmodel.SavedStateDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Implements the three result-listener interfaces so that results from the login, address-book and
 * Google Pay screens are written into the same flows that sendUiEvent writes to.
 */
class CustomerDetailsViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val checkoutRepository: CheckoutRepository,
    private val consumerRepository: ConsumerRepository,
    private val displayCustomerDetailsMapper: DisplayCustomerDetailsMapper,
    private val dispatcherData: CheckoutDispatcher.DispatcherData,
    private val nativeCheckoutFeatures: NativeCheckoutFeatures,
    private val bestAddressPicker: BestAddressPicker,
    private val locationResolutionUseCase: LocationResolutionUseCase,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val displayCustomerDetailsErrorMapper: DisplayCustomerDetailsErrorMapper,
    private val authStateProvider: AuthStateProvider,
    private val customerDetailsEventLogger: CustomerDetailsEventLogger,
    private val checkoutLogger: CheckoutLogger,
    private val basketCache: BasketCache,
    private val countryCode: CountryCode
) : ViewModel(),
    LoginActivityResultDelegate.LoginActivityResultListener,
    AddressBookActivityResultDelegate.AddressBookActivityResultListener,
    GooglePayActivityResultListener {

    /**
     * Writable screen state, kept public only so tests can reach it. The view reads it through
     * customerDetailUiState. Every state change in this class is a plain assignment to value, so
     * the latest assignment wins.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val _customerDetailUiState = MutableStateFlow<CustomerDetailsState>(CustomerDetailsState.Loading)
    /**
     * Holds the pending navigation. It is set back to NoEvent after each event is handled. A
     * StateFlow ignores an assignment equal to its current value, so without that reset the same
     * event, such as GoToBasketEvent twice in a row, would not reach the view a second time.
     */
    private val mutableNavigationState = MutableStateFlow<NavigationEvent>(NoEvent)

    val customerDetailUiState: StateFlow<CustomerDetailsState> = _customerDetailUiState
    val navigationState: StateFlow<NavigationEvent> = mutableNavigationState

    /**
     * Current form contents, read and written through SavedStateDelegate on the handle. Every
     * update builds a copy and assigns it back rather than changing the object in place, so each
     * edit goes through the delegate's setter.
     */
    var displayCustomerDetails: DisplayCustomerDetails by SavedStateDelegate(savedStateHandle, DisplayCustomerDetails())
    /**
     * Passed to the location use case on each payment and replaced by the count it returns. It is
     * only replaced when geocoding succeeds, so a failed attempt leaves the stored count
     * unchanged.
     */
    private var geocodingAttempts: Int by SavedStateDelegate(savedStateHandle, 0)
    /**
     * Filled from the loaded details only when they carry a token. PayPal navigation receives this
     * value and gets the empty default if no token was ever set.
     */
    private var braintreeClientToken: String by SavedStateDelegate(savedStateHandle, "")
    /**
     * Set to true only at the end of a successful handleCheckoutDetails. Nothing in this class
     * sets it back to false.
     */
    private var savedStateBehaviour: Boolean by SavedStateDelegate(savedStateHandle, false)

    fun isBasketForDelivery(): Boolean = dispatcherData.isBasketForDelivery

    /**
     * Cancelling the address book only clears the pending GoToAddressBook event, and the form is
     * left as it was. Deleting an address does the same.
     */
    override fun onAddressBookCancelled(noSelectableAddress: Boolean) {
        mutableNavigationState.value = NoEvent
    }

    override fun onAddressDeleted() {
        mutableNavigationState.value = NoEvent
    }

    /**
     * Only the screen state changes here. displayCustomerDetails is updated separately, by
     * updateAddress, when the view sends UpdateCustomerDetailAddress.
     */
    override fun onAddressSelected(address: ConsumerAddress) {
        _customerDetailUiState.value = CustomerDetailsState.AddressSelected(address)
        mutableNavigationState.value = NoEvent
        customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.ADDRESS)
    }

    /**
     * Without a login the screen cannot continue, so cancelling sends the user back to the basket
     * and records the cancellation.
     */
    override fun onLoginCanceled() {
        mutableNavigationState.value = GoToBasketEvent
        customerDetailsEventLogger.authorizationCancelled()
    }

    /**
     * Reuses the LoadCustomerDetails path, so a failure after login produces an Error state whose
     * retry is a full load.
     */
    override fun onLoginSuccess() {
        loadCustomerDetails(LoadCustomerDetails)
    }

    /**
     * Called after the Google Pay sheet opened by startGooglePay is dismissed. It replaces the
     * Loading state that startGooglePay set.
     */
    override fun onPaymentCanceled() {
        checkoutLogger.logCanvasCanceled(PaymentProvider.PaymentType.GooglePay.name)
        _customerDetailUiState.value = CustomerDetailsState.PaymentDataCancelled
    }

    /**
     * Only publishes the data. Payment is submitted when the view sends
     * GooglePayPaymentDataFetched with that data.
     */
    override fun onPaymentDataFetched(data: PaymentData) {
        _customerDetailUiState.value = CustomerDetailsState.PaymentDataFetched(data)
    }

    /**
     * The status message goes both to the screen state and to the log, together with the numeric
     * status code converted to text.
     */
    override fun onPaymentError(status: Status) {
        _customerDetailUiState.value = CustomerDetailsState.PaymentDataError(status.statusMessage)
        checkoutLogger.logPaymentDataError(PaymentProvider.PaymentType.GooglePay.name, status.statusMessage, status.statusCode.toString())
    }

    /**
     * Single entry point for view events. Each branch either changes state directly or hands off
     * to one private method. The else branch ignores any event type that is not listed.
     */
    fun sendUiEvent(customerDetailsUiEvent: CustomerDetailsUiEvent) {
        when (customerDetailsUiEvent) {
            is LoadCustomerDetails -> loadCustomerDetails(customerDetailsUiEvent)
            is LoginUser -> navigateToLogin()
            is SelectAddress -> navigateToAddressBook(customerDetailsUiEvent.displayGeocodingError)
            is UpdateCustomerDetailField -> updateField(customerDetailsUiEvent.customerDetailsField, customerDetailsUiEvent.value)
            is UpdateCustomerDetailAddress -> updateAddress(customerDetailsUiEvent.consumerAddress)
            is UpdateCustomerDetailMarketingOptIn -> updateMarketingOptIn(customerDetailsUiEvent.customerDetailsMarketingOptIn)
            is ReturnToBasket -> mutableNavigationState.value = GoToBasketEvent
            is ReturnToBasketAndClear -> navigateToMenuAndClearBasket()
            is ClearNavigation -> mutableNavigationState.value = NoEvent
            is RetryCheckoutApiRequest -> retryCheckoutRequest()
            is GooglePayPaymentDataFetched -> {
                // Second step of Google Pay: the data chosen on the sheet is submitted like any
                // other payment, with the GOOGLE_PAY type.
                checkoutLogger.logPaymentDataFetched(PaymentProvider.PaymentType.GooglePay.name)
                submitPayment(customerDetailsUiEvent, PaymentType.GOOGLE_PAY, customerDetailsUiEvent.paymentData)
            }
            is CashCardPayment -> {
                // Tracking runs before submitPayment. The submit events, including the first
                // note's text, are therefore logged even when location checks or the order request
                // then fail.
                trackPaymentOptionSelected(customerDetailsUiEvent)
                submitPayment(customerDetailsUiEvent, PaymentType.CASH_CARD)
            }
            is GooglePayPayment -> {
                // The first step of Google Pay does not contact the checkout backend. It only
                // opens the payment sheet for the basket total, and the result comes back through
                // onPaymentDataFetched.
                trackPaymentOptionSelected(customerDetailsUiEvent)
                startGooglePay(customerDetailsUiEvent.activity!!, dispatcherData.basketTotal)
            }
            is PayPalPayment -> {
                trackPaymentOptionSelected(customerDetailsUiEvent)
                submitPayment(customerDetailsUiEvent, PaymentType.PAY_PAL)
            }
            else -> Unit
        }
    }

    /**
     * Only acts when the current Error holds RetryServerError, and then dispatches the event that
     * failed again. For example, a failed LoadCustomerDetails shows Loading and loads again, while
     * a failed CashCardPayment shows Retry and runs tracking and submission again.
     */
    private fun retryCheckoutRequest() {
        val state = customerDetailUiState.value as CustomerDetailsState.Error

        if (state.displayCustomerDetailsErrors.contains(DisplayCustomerDetailsError.RetryServerError)) {
            if (state.customerDetailsUiEvent == LoadCustomerDetails) {
                _customerDetailUiState.value = CustomerDetailsState.Loading
            } else {
                _customerDetailUiState.value =
                    CustomerDetailsState.Retry
            }

            sendUiEvent(state.customerDetailsUiEvent)
        }
    }

    /**
     * The basket cache is cleared before navigating, so the menu opens with an empty basket.
     */
    private fun navigateToMenuAndClearBasket() {
        basketCache.clearBasket()

        // Without a validated location, the menu event gets 0.0 for both latitude and longitude.
        val location = displayCustomerDetails.validatedAddressLocation

        mutableNavigationState.value = GoToMenuEvent(
            dispatcherData.restaurantSeoName,
            dispatcherData.restaurantPostcode,
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0
        )
    }

    /**
     * Missing parts become empty strings, and the list always has four lines. For example, line1
     * "1 High St" with the other lines null gives ["1 High St", "", "", ""]. Any validated
     * location or other fields already on the form are kept by copy.
     */
    private fun updateAddress(consumerAddress: ConsumerAddress) {
        val addressLines = listOf(
            consumerAddress.line1 ?: "",
            consumerAddress.line2 ?: "",
            consumerAddress.line3 ?: "",
            consumerAddress.line4 ?: ""
        )
        val city = consumerAddress.city ?: ""
        val postalCode = consumerAddress.zipCode ?: ""

        displayCustomerDetails = displayCustomerDetails.copy(
            addressLines = addressLines,
            postalCode = postalCode,
            city = city
        )
    }

    private fun updateField(customerDetailsField: CustomerDetailsField, value: String) {
        displayCustomerDetails = when (customerDetailsField) {
            CustomerDetailsField.FIRST_NAME -> displayCustomerDetails.copy(firstName = value)
            CustomerDetailsField.LAST_NAME -> displayCustomerDetails.copy(lastName = value)
            CustomerDetailsField.PHONE -> displayCustomerDetails.copy(phoneNumber = value)
            CustomerDetailsField.FULFILMENT_TIME -> displayCustomerDetails.copy(fulfilmentTime = value)
            // Replaces the whole notes list with one note under "delivery", so each edit
            // overwrites the previous note rather than adding to it.
            CustomerDetailsField.NOTE -> displayCustomerDetails.copy(notes = listOf(DisplayNote("delivery", value)))
        }
    }

    private fun updateMarketingOptIn(customerDetailsMarketingOptIn: CustomerDetailsMarketingOptIn) {
        displayCustomerDetails = displayCustomerDetails.copy(
            customerDetailsMarketingOptIn = customerDetailsMarketingOptIn
        )
    }

    /**
     * Shared by all three payment types. It checks the location, asks the repository for an order
     * for the basket using the current form, and then either navigates to payment or shows an
     * Error that keeps the event for retry. paymentData is only non-null for Google Pay.
     */
    private fun submitPayment(
        customerDetailsUiEvent: CustomerDetailsUiEvent,
        paymentType: PaymentType,
        paymentData: PaymentData? = null
    ) {
        viewModelScope.launch {
            // verifyLocation runs for every payment type, so its state update and attempt count
            // always happen. Only cash or card stops on a location error. PayPal and Google Pay go
            // on to the order request.
            if (!verifyLocation(customerDetailsUiEvent) && customerDetailsUiEvent is CashCardPayment) {
                return@launch
            }
            val basketId = dispatcherData.basketId
            // Mapped after verifyLocation, so a validated location stored by it is included in the
            // request.
            val checkoutUpdateRequest =
                displayCustomerDetailsMapper.mapCustomerDetailsToCheckoutUpdateRequest(
                    displayCustomerDetails
                )
            when (val orderIdResponse =
                checkoutRepository.getOrderDetails(basketId, checkoutUpdateRequest)) {
                is Result.Error -> _customerDetailUiState.value =
                    CustomerDetailsState.Error(
                        displayCustomerDetailsErrorMapper.mapDomainCheckoutErrorToDisplayCheckoutErrors(
                            orderIdResponse.value
                        ), customerDetailsUiEvent
                    )
                is Result.Success -> {
                    val checkoutUpdate = orderIdResponse.value
                    // An order is only used when the response lists no issues. Otherwise the
                    // issues are shown as an Error that also carries the basket id.
                    if (checkoutUpdate.issues.isEmpty()) {
                        navigateToPayment(
                            paymentType,
                            checkoutUpdate.orderId,
                            displayCustomerDetails,
                            paymentData,
                            braintreeClientToken
                        )
                    } else {
                        _customerDetailUiState.value =
                            CustomerDetailsState.Error(
                                displayCustomerDetailsErrorMapper.mapCheckoutIssuesToDisplayCheckoutErrors(
                                    checkoutUpdate.issues
                                ),
                                customerDetailsUiEvent,
                                dispatcherData.basketId
                            )
                    }
                }
            }
        }
    }

    /**
     * The option-specific event is logged first, followed by the same three events for every
     * option.
     */
    private fun trackPaymentOptionSelected(customerDetailsUiEvent: CustomerDetailsUiEvent) {
        when (customerDetailsUiEvent) {
            is GooglePayPayment -> customerDetailsEventLogger.googlePayPaymentOptionPressed()
            is PayPalPayment -> customerDetailsEventLogger.payPalPaymentOptionPressed()
            is CashCardPayment -> customerDetailsEventLogger.cashOrCardPaymentOptionPressed()
            else -> {}
        }
        customerDetailsEventLogger.newContinueCheckoutEvent()
        customerDetailsEventLogger.checkoutNote(displayCustomerDetails.notes[0].note)
        customerDetailsEventLogger.trackSubmit()
    }

    /**
     * Asks the use case for a location, passing the stored attempt count. It returns true when
     * there was no geocoding error and false after publishing an Error state for that error.
     */
    private suspend fun verifyLocation(customerDetailsUiEvent: CustomerDetailsUiEvent): Boolean {
        var locationError = false
        val (location, attempts, geocodingError) = locationResolutionUseCase.getVerifiedLocationIfRequired(
            displayCustomerDetails, dispatcherData.restaurantName, geocodingAttempts, countryCode
        )

        when (geocodingError) {
            null -> {
                // With the feature off, a resolved location is not stored on the form and so is
                // not sent with the order request.
                if (nativeCheckoutFeatures.hasSendValidatedLocationFeature()) {
                    displayCustomerDetails = displayCustomerDetails.copy(validatedAddressLocation = location)
                }
                geocodingAttempts = attempts.toInt()
            }
            else -> {
                locationError = true
                // Only NotFound and Http errors are logged. All error types still produce an Error
                // state.
                if (geocodingError is GeocodingError.NotFound || geocodingError is GeocodingError.Http) {
                    checkoutLogger.logGeocodingError(geocodingError)
                }
                _customerDetailUiState.value =
                    when (geocodingError) {
                        is GeocodingError.NotFound -> CustomerDetailsState.Error(
                            listOf(GeocodingLocationError.GeocodingNotFound),
                            customerDetailsUiEvent
                        )
                        is GeocodingError.Http -> CustomerDetailsState.Error(
                            listOf(GeocodingLocationError.GeocodingHttp),
                            customerDetailsUiEvent
                        )
                        is GeocodingError.Api -> CustomerDetailsState.Error(
                            listOf(GeocodingLocationError.GeocodingApi(geocodingError.message)),
                            customerDetailsUiEvent
                        )
                        is GeocodingError.Connection,
                        GeocodingError.Unknown -> CustomerDetailsState.Error(
                            listOf(GeocodingLocationError.GeocodingOther),
                            customerDetailsUiEvent
                        )
                    }
            }
        }
        return !locationError
    }

    /**
     * The flag check decides between rebinding and fetching. On a fetch, a repository error
     * becomes an Error state holding the triggering event, and success goes on to the address book
     * and handleCheckoutDetails.
     */
    private fun loadCustomerDetails(customerDetailsUiEvent: CustomerDetailsUiEvent) {
        // Details were already loaded once: rebind the saved copy instead of fetching again
        if (savedStateBehaviour) {
            _customerDetailUiState.value =
                CustomerDetailsState.BindCustomerDetails(displayCustomerDetails)
        } else {
            viewModelScope.launch {
                val paymentOptionRequest = PaymentOptionsRequest(
                    dispatcherData.basketId,
                    dispatcherData.basketRestaurantId.toString(),
                    "",
                    "",
                    when (dispatcherData.isBasketForDelivery) {
                        // The service type follows the basket: true gives Delivery and false gives
                        // Collection.
                        true -> ServiceType.Delivery
                        false -> ServiceType.Collection
                    }
                )

                when (val customerDetailsResponse =
                    checkoutRepository.getCustomerDetails(paymentOptionRequest)) {
                    is Result.Error -> {
                        _customerDetailUiState.value = CustomerDetailsState.Error(
                            displayCustomerDetailsErrorMapper.mapDomainCheckoutErrorToDisplayCheckoutErrors(
                                customerDetailsResponse.value
                            ),
                            customerDetailsUiEvent
                        )
                    }
                    is Result.Success -> {
                        val customerDetails = customerDetailsResponse.value
                        // Addresses are fetched only after details succeed. fetchAddresses returns
                        // an empty list instead of failing, so an address-book error never stops
                        // the load.
                        val addresses = fetchAddresses()
                        handleCheckoutDetails(customerDetails, addresses, customerDetailsUiEvent)
                    }
                }
            }
        }
    }

    /**
     * Empty fulfilment times are checked before issues, so a response with both shows only
     * FulfilmentTimesEmpty. The basket id is attached only to the issues error.
     */
    private suspend fun handleCheckoutDetails(
        domainCheckoutDetails: DomainCheckoutDetails,
        addresses: List<ConsumerAddress>,
        customerDetailsUiEvent: CustomerDetailsUiEvent
    ) {
        // With no fulfilment times, or with issues that keep the checkout from being fulfilled, the
        // details are not mapped or saved and the flag stays false, so a retry does the full fetch again.
        if (domainCheckoutDetails.fulfilmentTimes.isEmpty()) {
            _customerDetailUiState.value = CustomerDetailsState.Error(
                listOf(DataError.FulfilmentTimesEmpty),
                customerDetailsUiEvent
            )
        } else if (domainCheckoutDetails.issues.isNotEmpty()) {
            _customerDetailUiState.value = CustomerDetailsState.Error(
                displayCustomerDetailsErrorMapper.mapCheckoutIssuesToDisplayCheckoutErrors(domainCheckoutDetails.issues),
                customerDetailsUiEvent,
                dispatcherData.basketId
            )
        } else {
            // Picks an address and its location from the address book using bestAddressPicker, and
            // these pre-fill the mapped state.
            val (address, location) = locationResolutionUseCase.getAddressBookAddressAndLocation(
                bestAddressPicker, addresses
            )
            val customerDetailUiState: CustomerDetailsState =
                displayCustomerDetailsMapper.mapDomainDetailToCustomerDetailState(
                    authStateProvider,
                    domainCheckoutDetails,
                    dispatcherData.isBasketForDelivery,
                    address,
                    location,
                    nativeCheckoutFeatures.hasCheckoutHideTimeOnAsapFeature()
                )
            // The saved form is taken from the mapped state before that state is published. Any
            // later rebind, or any form edit, therefore starts from the same details the view is
            // shown.
            displayCustomerDetails =
                (customerDetailUiState as CustomerDetailsState.CustomerDetailFetched).displayCustomerDetails
            displayCustomerDetails.braintreeClientToken?.let { braintreeClientToken = it }
            _customerDetailUiState.value = customerDetailUiState

            // Set only after the form and token are saved, so a rebind always has loaded details
            // to show.
            savedStateBehaviour = true

            // These analytics events are sent only on a successful first load and not on a rebind.
            customerDetailsEventLogger.beginCheckout(
                dispatcherData.basketRestaurantId, dispatcherData.basketTotal, dispatcherData.basketId,
                domainCheckoutDetails.hasPayPal, domainCheckoutDetails.hasGooglePay
            )
            customerDetailsEventLogger.basketComplete(
                dispatcherData.basketRestaurantId, dispatcherData.basketTotal
            )
            customerDetailsEventLogger.viewCustomerDetails()
        }
    }

    /**
     * Shows Loading while the Google Pay sheet is open. Callbacks to onPaymentDataFetched,
     * onPaymentCanceled or onPaymentError replace that state.
     */
    private fun startGooglePay(activity: Activity, basketTotal: Double) {
        _customerDetailUiState.value = CustomerDetailsState.Loading

        val dollarsAndCents: String =
            googlePayPaymentsUtil.doubleToString(basketTotal)
        val paymentDataRequestJson = googlePayPaymentsUtil.createPaymentRequestTask(dollarsAndCents)

        // AutoResolveHelper delivers the outcome to the activity's result handling under
        // LOAD_PAYMENT_DATA_REQUEST_CODE. From there it reaches this class through the Google Pay
        // listener methods.
        AutoResolveHelper.resolveTask(
            paymentDataRequestJson,
            activity,
            GooglePayPaymentsUtil.LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    /**
     * Loading stays until a login callback either reloads the details or sends the user back to
     * the basket.
     */
    private fun navigateToLogin() {
        _customerDetailUiState.value = CustomerDetailsState.Loading
        mutableNavigationState.value = GoToLogin
    }

    /**
     * The address book receives the form's current address in mapped form, together with the flag
     * for showing a geocoding error.
     */
    private fun navigateToAddressBook(displayGeocodingError: Boolean) {
        mutableNavigationState.value =
            GoToAddressBook(
                displayCustomerDetailsMapper.mapConsumerAddress(
                    displayCustomerDetails
                ),
                displayGeocodingError
            )
        customerDetailsEventLogger.trackClickAddress()
        customerDetailsEventLogger.selectAddress()
    }

    /**
     * The braintreeClientToken parameter hides the field of the same name. submitPayment passes
     * the field's value in.
     */
    private fun navigateToPayment(
        paymentType: PaymentType,
        orderId: String,
        customerDetails: DisplayCustomerDetails,
        paymentData: PaymentData?,
        braintreeClientToken: String
    ) {
        mutableNavigationState.value =
            when (paymentType) {
                PaymentType.CASH_CARD -> GoToCashCardPaymentEvent(orderId, customerDetails)
                PaymentType.GOOGLE_PAY -> {
                    // Only the GooglePayPaymentDataFetched path calls submitPayment with
                    // GOOGLE_PAY, and that path passes its payment data.
                    GoToGooglePayPaymentEvent(orderId, customerDetails, paymentData!!)
                }
                PaymentType.PAY_PAL -> GoToPayPalPaymentEvent(
                    orderId,
                    customerDetails,
                    braintreeClientToken
                )
            }
        // Logged only after an order id was obtained and navigation was set.
        customerDetailsEventLogger.trackSuccess()
    }

    /**
     * An HTTP error logs its error body and any other error logs a fixed text. Both return an
     * empty list, so callers continue with no saved addresses.
     */
    private suspend fun fetchAddresses(): List<ConsumerAddress> {
        return when (val addressResponse = consumerRepository.getAddresses()) {

            is Result.Error -> {
                val consumerError = addressResponse.value
                val reason = when (consumerError) {
                    is ConsumerError.HttpError -> consumerError.errorBody
                    else -> "General Address Book Error"
                }
                checkoutLogger.logAddressBookError(reason)
                listOf()
            }
            is Result.Success -> addressResponse.value.addresses
        }
    }
}
