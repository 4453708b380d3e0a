/*
 * Runs the native checkout screen, from loading what it shows to handing off a finished checkout.
 * `loadData` fetches the consumer and addresses, then either the terms (outside the UK) or the
 * fulfilment time slots and payment options (UK), and posts one `CheckoutDisplayData`.
 * `requestCheckout` then runs a chain of suspend steps inside `viewModelScope`: consumer update,
 * optional geocoding, the basket contact-details update, optional map validation, and for the UK
 * the time slot and order creation. The chain stops at the first step that returns null, and each
 * failure is posted to its own `LiveData`. The map path pauses the chain by posting
 * `initialMapLocation`, and the screen resumes it through `finaliseCheckoutWithValidatedLocation`
 * or drops it through `deleteMostRecentlySavedLocation`.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.PaymentData
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.authstateprovider.getUserDetails
import com.renvalio.checkout.api.model.CreateOrderError
import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.model.PaymentOptionsRequest
import com.renvalio.checkout.api.model.ResponseCreateOrderDomain
import com.renvalio.checkout.api.model.ResponseSetFulfilmentTimeSlotDomain
import com.renvalio.checkout.api.model.ResponseUpdateContactDetailsDomain
import com.renvalio.checkout.api.model.UpdateContactDetailsError
import com.renvalio.checkout.api.repository.CheckoutRepository
import com.renvalio.checkout.api.service.model.GeoPosition
import com.renvalio.checkout.api.service.model.request.ContactDetails
import com.renvalio.checkout.api.service.model.request.CreateOrderDetails
import com.renvalio.checkout.api.service.model.request.ServiceType
import com.renvalio.checkout.api.service.model.response.uk.ResponseGetFulfilmentTimeSlots
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature
import com.renvalio.checkout.ui.nativecheckout.ModelState
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutModel
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutData
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutDetails
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutDisplayData
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutType
import com.renvalio.checkout.ui.nativecheckout.model.DisplayFulfilmentTime
import com.renvalio.checkout.ui.nativecheckout.model.GeolocationAccuracy
import com.renvalio.checkout.ui.nativecheckout.model.PaymentOptions
import com.renvalio.checkout.ui.nativecheckout.model.mostRecentSearchIsNotAFullAddressWithLatLongOrItWasModified
import com.renvalio.checkout.ui.nativecheckout.model.toDisplay
import com.renvalio.checkout.ui.nativecheckout.tracking.CheckoutMapTracker
import com.renvalio.checkout.ui.nativecheckout.tracking.GeocodingQualityData
import com.renvalio.checkout.ui.nativecheckout.tracking.MapMode
import com.renvalio.checkout.ui.nativecheckout.tracking.MapPositionSource
import com.renvalio.checkout.ui.nativecheckout.tracking.MapTrackingData
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.ConsumerUpdateRequest
import com.renvalio.consumer.api.repository.model.Terms
import com.renvalio.consumer.api.repository.model.hasErrors
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature
import com.renvalio.location.api.geo.repository.GeolocationRepository
import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.GeocodingAccuracy
import com.renvalio.location.api.model.domain.GeocodingProvider
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.toScore
import com.renvalio.location.api.recentsearch.AddressLocationValidator
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.logging.CrashLogger
import com.renvalio.user.preferences.api.usecase.ShouldCaptureMarketingConsentUseCase
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.extensions.toLowerCaseString
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.time.TimeProvider
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * The function-typed parameters default to shared function objects. They can be replaced with
 * lambdas of the same shape, which keeps geocoding, persistence and distance logic outside the
 * view model.
 */
class NativeCheckoutViewModel internal constructor(
    private val consumerRepository: ConsumerRepository,
    private val checkoutRepository: CheckoutRepository,
    private val geolocationRepository: GeolocationRepository,
    private val countryCode: CountryCode,
    private val timeProvider: TimeProvider,
    private val prettyDateFormatter: PrettyDateFormatter,
    private val authStateProvider: AuthStateProvider,
    private val appConfiguration: AppConfiguration,
    private val networkConfig: NetworkConfiguration,
    private val preferences: RenvaLioPreferences,
    private val dispatcherData: CheckoutDispatcher.DispatcherData,
    private val bestAddressPicker: BestAddressPicker,
    private val checkoutDeliveryTimeBandsFeature: CheckoutDeliveryTimeBandsFeature,
    private val validatedAddressMapper: ValidatedAddressMapperForCheckout,
    private val checkoutSendValidatedLocationFeature: CheckoutSendValidatedLocationFeature,
    private val nativeCheckoutFeatures: NativeCheckoutFeatures,
    private val recentSearchManager: RecentSearchManager,
    private val addressLocationValidator: AddressLocationValidator,
    private val mapTracker: CheckoutMapTracker,
    private val nativeCheckoutEventLogger: NativeCheckoutEventLogger,
    private val checkoutHideTimeOnAsapFeature: CheckoutHideTimeOnAsapFeature,
    private val getConsumerUseCase: GetConsumerConsideringHttpErrorsUseCase,
    private val crashLogger: CrashLogger,
    private val shouldCaptureMarketingConsentUseCase: ShouldCaptureMarketingConsentUseCase,
    private val persistValidatedLocationUseCase: (Location, RecentSearchManager, Set<String>, ConsumerAddress?, ConsumerAddress?) -> Unit = PersistLocationFunction,
    private val deleteValidatedLocationUseCase: (RecentSearchManager) -> Unit = DeleteLocationFunction,
    private val geocodeDeliveryAddressLocationUseCase: suspend (RecentSearchManager, AddressLocationValidator, GeolocationRepository, Set<String>, ConsumerAddress?, CountryCode) -> ForwardGeocodingResult = GeocodeDeliveryAddressFunction::invoke,
    private val geocodeSelectedAddressLocationUseCase: suspend (ConsumerAddress?, GeolocationRepository, CountryCode) -> Result<GeocodingError, ForwardGeocodingResult> = GeocodeSelectedAddressFunction::invoke,
    private val distanceMovedCalculatorUseCase: (LatLng, LatLng) -> Int = DistanceMovedFunction,
) : NativeCheckoutModel, BaseViewModel() {
    override val autoFilledFields: MutableSet<String> = HashSet(0)
    // Names of the fields the user edited. They feed the map-validation decision, delivery-address
    // geocoding and location persistence, so edits made before checkout change whether the map
    // step appears.
    override val modifiedFields: MutableSet<String> = HashSet(0)

    // The basket values are read from `dispatcherData` on every access rather than copied at
    // construction.
    override val basketId: String
        get() = dispatcherData.basketId
    override val basketTotal: Double
        get() = dispatcherData.basketTotal
    override val menuId: String
        get() = dispatcherData.menuId
    override val restaurantId: Long
        get() = dispatcherData.basketRestaurantId
    override val restaurantName: String
        get() = dispatcherData.restaurantName

    override val maxNoteLength: Int
        get() = 200

    // Starts at 18 and is sent as a `Double` in every map tracking event, so the screen must keep
    // it updated for the reported zoom to match.
    override var currentMapZoom: Float = 18.0f

    override var desiredCheckoutType: CheckoutType = CheckoutType.Web

    // Moves from `NOT_READY` to `LOADING` when `loadData` starts, and reaches `READY` only when
    // every fetch succeeds. A failed fetch ends the coroutine and leaves it at `LOADING`.
    override var modelState: ModelState = ModelState.NOT_READY
        private set

    override var selectedPaymentOption: PaymentOptions = PaymentOptions.CashOrCard

    override var myLocationEnabled: Boolean = false

    // Assigned only at the end of a successful `loadData`. Consumer updates, contact details,
    // order creation, the final `CheckoutData` and time selection all read it, and reading it
    // before assignment throws `UninitializedPropertyAccessException`.
    lateinit var loadedDisplayData: CheckoutDisplayData

    // Written only by `setSelectedFulfilmentTimeByIndex`. `setFulfilmentTimeSlot` needs it to be
    // non-null when a UK checkout is finalised.
    override var selectedFulfilmentTime: DisplayFulfilmentTime? = null
        private set

    // True only when index 0 was chosen and the first slot is flagged as ASAP. It is sent with the
    // slot when the basket time is set.
    override var selectedFulfilmentTimeIsAsap = false
        private set

    // Chosen in `loadData` from the mapped address list. It is the source of every address field
    // in the contact details, the input to geocoding, and the address remembered after checkout.
    override var selectedAddress: ConsumerAddress? = null

    // Filled in `loadData` from the most recent validated search. It replaces the geocoded
    // position when the send-validated-location feature is on, and is cleared when the saved map
    // location is deleted.
    override var validatedAddressLocation: Location? = null

    // Snapshot of the address picked at load time. It is passed to the persist use case next to
    // the current selection, so the two can differ if the user changes address.
    override var initialAddress: ConsumerAddress? = null

    // Never written in this class. It is copied as-is into the `CheckoutData` that
    // `finaliseCheckout` posts.
    override var googlePaymentData: PaymentData? = null

    // Set by `setCheckedOut` as the last step of `finaliseCheckout` and cleared by
    // `resetCheckout`.
    private var alreadyCheckedOut = false

    // Incremented once for each `requestCheckout` that geocodes up front (`ANY` or `ROOFTOP`
    // accuracy). The best-effort fallback geocode does not count.
    override var geocodingAttempts = 0

    // End point for the distance-moved figure in map events. When null,
    // `calculateMapMovedDistance` uses (0.0, 0.0) instead.
    override var currentMapLocation: LatLng? = null

    override var mapMode: Int? = null

    // Reported in cancel, submit and error map events. It is never reset here.
    override var mapInteractionCount = 0

    // Starts as an empty string but is overwritten with the consumer's name in `loadData`, which
    // may be null.
    override var customerName: String? = ""

    override var customerPhoneNumber: String? = ""

    override var shouldCaptureMarketingConsent: Boolean = false

    override fun trackMapModeChanged(mode: MapMode) = mapTracker.sendMapModeChangedEvent(mode)

    override fun trackMyLocationButtonClick() = mapTracker.sendMyLocationButtonClickedEvent()

    override fun trackAcceptLocationPermission() = mapTracker.sendAcceptLocationPermissionEvent()

    override fun trackRejectLocationPermission() = mapTracker.sendRejectLocationPermissionEvent()

    override fun trackSettingsOpened() = mapTracker.sendSettingsOpenedEvent()

    // Exposed as read-only `LiveData` but backed by `MutableLiveData`. `postLiveValue` casts back
    // to write it, and the same pattern holds for every channel below.
    val displayData: LiveData<CheckoutDisplayData> = MutableLiveData()

    // Failure channels for the load requests. A failed consumer fetch is reported through
    // `fetchAddressesError`, and slot and payment-option failures carry the raw `Throwable`.
    val fetchConsumerError: LiveData<ConsumerError> = MutableLiveData()
    val fetchTermsError: LiveData<ConsumerError> = MutableLiveData()
    val fetchAddressesError: LiveData<ConsumerError> = MutableLiveData()
    val fetchFulfilmentTimeSlotError: LiveData<Throwable> = MutableLiveData()
    val fetchPaymentOptionsError: LiveData<Throwable> = MutableLiveData()

    // Wrapped in `SingleLiveEvent` so that one logout is consumed once. `handleError` posts here
    // instead of the specific channel when the user is not logged in.
    val authorizationError: LiveData<SingleLiveEvent<Unit>> = MutableLiveData()

    val acceptTermsError: LiveData<ConsumerError> = MutableLiveData()
    val updateConsumerError: LiveData<ConsumerError> = MutableLiveData()
    // Carries the `ConsumerUpdate` itself when the update request succeeded but its body reports
    // validation errors.
    val updateConsumerValidationError: LiveData<ConsumerUpdate> = MutableLiveData()
    val updateBasketContactDetailsError: LiveData<UpdateContactDetailsError> = MutableLiveData()
    val updateFulfilmentTimeSlotError: LiveData<Throwable> = MutableLiveData()
    val createOrderError: LiveData<CreateOrderError> = MutableLiveData()

    // One-shot event carrying everything needed to move on to payment. It is posted only by
    // `finaliseCheckout`.
    val checkout: LiveData<SingleLiveEvent<CheckoutData>> = MutableLiveData()

    // `postGeocodingError` splits geocoding failures across these three channels: not-found, HTTP
    // status, and API, connection or unknown errors.
    val getGeolocationUnhandledError: LiveData<GeocodingError> = MutableLiveData()
    val getGeolocationStatusError: LiveData<GeocodingError> = MutableLiveData()
    val geolocationNotFoundError: LiveData<GeocodingError> = MutableLiveData()

    // Posted when the map validation step starts. Its content is later peeked (not consumed) as
    // the starting point for map tracking events.
    val initialMapLocation: LiveData<SingleLiveEvent<ForwardGeocodingResult>> = MutableLiveData()

    // A list rather than a set, so dismissing the same id twice stores it twice. `contains` still
    // answers correctly.
    private val dismissedNotificationIds = mutableListOf<Int>()

    // The type actually used for this checkout, set by `requestCheckout`. It drives
    // `isWebCheckout` and the payment option lookup by name, unlike `desiredCheckoutType`, which
    // nothing here reads.
    private var checkoutType: CheckoutType = CheckoutType.Web

    // Lower-cased country code, sent as the tenant when basket contact details are updated.
    override val tenant: String = countryCode.toLowerCaseString()
    // Computed once during construction from the basket's delivery flag. Later changes to
    // `dispatcherData` do not affect it, whereas `isBasketForDelivery` reads the flag on every
    // call.
    override val serviceType: ServiceType = if (isBasketForDelivery()) ServiceType.Delivery else ServiceType.Collection

    override fun isBasketForDelivery() = dispatcherData.isBasketForDelivery

    override fun hasAlreadyCheckedOut(): Boolean = alreadyCheckedOut

    // Restores only the checkout type and the checked-out flag. Selected address, time slot and
    // map state are kept for the next attempt.
    override fun resetCheckout() {
        checkoutType = CheckoutType.Web
        alreadyCheckedOut = false
    }

    // Steps run one after another inside a single coroutine. Each fetch helper returns null after
    // posting its own error, and that null ends the launch before any display data is posted.
    override fun loadData() {
        viewModelScope.launch {
            modelState = ModelState.LOADING

            // A consumer failure goes through `handleError` with the addresses channel. A
            // logged-out user therefore gets the authorisation event instead.
            val consumer = when (val result = getConsumerUseCase()) {
                is Result.Success -> result.value
                is Result.Error -> {
                    handleError(result.value, fetchAddressesError)
                    return@launch
                }
            }

            val addresses = fetchAddresses() ?: return@launch
            // The mapped list, not the raw one, is used both for picking the best address and for
            // display, so both stay consistent.
            val addressesWithPostCodeAdded = validatedAddressMapper.addValidatedAddressToConsumerAddresses(addresses)

            customerName = consumer?.name
            customerPhoneNumber = consumer?.phoneNumber

            // `initialAddress` starts equal to the picked address, so a later change of selection
            // can be detected by the persist use case.
            selectedAddress = bestAddressPicker.pickBestAddress(addressesWithPostCodeAdded)
            initialAddress = selectedAddress

            validatedAddressLocation = validatedAddressMapper.getLocationForMostRecentSearchIfValidated()

            // The consent use case is only called when the market supports the checkbox. Otherwise
            // no consent is asked for.
            shouldCaptureMarketingConsent = when (nativeCheckoutFeatures.hasMarketingConsentCheckBox()) {
                true -> shouldCaptureMarketingConsentUseCase()
                false -> false
            }

            // Outside the UK only the terms are needed. There are no time slots or payment options
            // to fetch, and the model becomes `READY` once the terms arrive.
            if (!isUkCountry) {
                val terms = fetchTerms() ?: return@launch
                loadedDisplayData = CheckoutDisplayData(
                    timeProvider.uptimeMillis(),
                    consumer = consumer,
                    terms = terms,
                    addresses = addressesWithPostCodeAdded,
                )
                displayData.postLiveValue(loadedDisplayData)
                modelState = ModelState.READY
                return@launch
            }

            // UK flow: slots are fetched before payment options. Either failure stops loading with
            // the data posted so far unchanged.
            val slots = fetchFulfilmentTimeSlots() ?: return@launch
            val paymentOptions = fetchPaymentOptions(consumer) ?: return@launch

            // The band increment applies only to delivery baskets with the feature on. A
            // collection basket uses 0 even when the feature is enabled.
            val timeBandsIncrement = when {
                checkoutDeliveryTimeBandsFeature.isFeatureEnabled() && isBasketForDelivery() -> checkoutDeliveryTimeBandsFeature.timeBandIncrement
                else -> 0
            }

            loadedDisplayData = CheckoutDisplayData(
                timeStamp = timeProvider.uptimeMillis(),
                consumer = consumer,
                terms = null,
                addresses = addressesWithPostCodeAdded,
                paymentOptions = paymentOptions,
                fulfilmentTimeSlots = slots.toDisplay(
                    prettyDateFormatter,
                    timeBandsIncrement,
                    checkoutHideTimeOnAsapFeature.isFeatureEnabled()
                ),
                shouldCaptureMarketingConsent = shouldCaptureMarketingConsent,
            )
            displayData.postLiveValue(loadedDisplayData)
            modelState = ModelState.READY
        }
    }

    override fun requestCheckout(type: CheckoutType, details: CheckoutDetails) {
        // Assigned before the coroutine starts, so `shouldUseMapValidation` and `finaliseCheckout`
        // see the type chosen for this request.
        checkoutType = type
        viewModelScope.launch {
            // Terms acceptance only reports its failure and never stops checkout. A consumer
            // update returning null, after a request or validation error, ends the request.
            if (!isUkCountry) {
                acceptTerms()
                (updateConsumer(details) ?: return@launch)
            }

            var validatedPosition: Location? = null
            val geolocationAccuracy = details.geolocationAccuracy
            // `ANY` and `ROOFTOP` geocode the selected address before contact details are sent,
            // and an error ends the request. With `ROOFTOP`, a result of lower accuracy gives a
            // null position without stopping checkout.
            if (geolocationAccuracy == GeolocationAccuracy.ANY ||
                geolocationAccuracy == GeolocationAccuracy.ROOFTOP_ACCURACY
            ) {
                geocodingAttempts++
                val geocodingResult = geocodeSelectedAddressLocationUseCase(selectedAddress, geolocationRepository, countryCode)
                when (geocodingResult) {
                    is Result.Success -> {
                        val location = geocodingResult.value
                        validatedPosition = getLocationForAccuracy(geolocationAccuracy, location)
                        trackGeocodingSuccess(location)
                    }
                    is Result.Error -> {
                        postGeocodingError(geocodingResult.value)
                        trackGeocodingError()
                        return@launch
                    }
                }
            }

            // When the feature is on, the stored validated location replaces whatever the geocode
            // produced, even when the stored value is null.
            if (checkoutSendValidatedLocationFeature.isFeatureEnabled()) {
                validatedPosition = validatedAddressLocation
            }

            (updateContactDetails(details, validatedPosition) ?: return@launch)

            // The map step ends this coroutine after posting the initial map location. Checkout
            // continues only when the screen calls `finaliseCheckoutWithValidatedLocation`.
            if (shouldUseMapValidation(validatedPosition)) {
                val geocodingResult = geocodeDeliveryAddressLocationUseCase(
                    recentSearchManager,
                    addressLocationValidator,
                    geolocationRepository,
                    modifiedFields,
                    selectedAddress,
                    countryCode
                )
                sendScreenAndPostResult(geocodingResult)
                return@launch
            }

            // With `BEST_EFFORT` and still no position, one more geocode is tried. On success the
            // contact details are sent again with the position; on error the failure is only
            // tracked and checkout goes on without a location.
            if (isLocationMissingBestEffort(validatedPosition, geolocationAccuracy)) {
                when (val fallbackResult = geocodeSelectedAddressLocationUseCase(selectedAddress, geolocationRepository, countryCode)) {
                    is Result.Success -> {
                        val location = fallbackResult.value
                        validatedPosition = getLocationForAccuracy(geolocationAccuracy, location)
                        trackGeocodingSuccess(location)
                        (updateContactDetails(details, validatedPosition) ?: return@launch)
                    }
                    is Result.Error -> trackGeocodingError()
                }
            }

            // False because no map validation screen was shown on this path.
            finaliseCheckout(details, false)
        }
    }

    // The cancel event is sent before `currentMapLocation` is cleared, because the distance-moved
    // figure in that event reads it.
    override fun deleteMostRecentlySavedLocation() {
        val result = initialMapLocation.value?.peekContent() ?: ForwardGeocodingResult()

        sendMapCancelEvent(result)

        validatedAddressLocation = null
        currentMapLocation = null
        deleteValidatedLocationUseCase(recentSearchManager)
    }

    // The submit event is sent synchronously, before the coroutine starts. Inside it, a location
    // inside the country is persisted and sent with map error tracking on, while one outside only
    // records an error event. `finaliseCheckout` runs in both cases.
    override fun finaliseCheckoutWithValidatedLocation(location: Location, details: CheckoutDetails) {
        val result = initialMapLocation.value?.peekContent() ?: ForwardGeocodingResult()

        sendMapSubmitEvent(result)

        viewModelScope.launch {
            if (addressLocationValidator.isLocationWithinCountry(location)) {
                persistValidatedLocationUseCase(location, recentSearchManager, modifiedFields, selectedAddress, initialAddress)
                updateContactDetails(details, location, true)
            } else {
                val locationError = initialMapLocation.value?.peekContent() ?: ForwardGeocodingResult()
                sendLocationOutsideCountryEvent(locationError)
            }
            finaliseCheckout(details, true)
        }
    }

    // Order of events: screen view, geocoding quality, then map start. Posting the result last is
    // what opens the map for the user.
    private fun sendScreenAndPostResult(geocodingResult: ForwardGeocodingResult) {
        trackScreenView()
        trackGeocodingQuality(geocodingResult)
        sendMapStartEvent(geocodingResult)
        initialMapLocation.postLiveValue(SingleLiveEvent(geocodingResult))
    }

    // The failure reaches the specific channel only while the user is logged in. Otherwise the
    // single authorisation event is posted and the specific error is dropped.
    private fun <T> handleError(error: T, errorLiveData: LiveData<T>) {
        if (authStateProvider.isUserLoggedIn) {
            errorLiveData.postLiveValue(error)
        } else {
            authorizationError.postLiveValue(SingleLiveEvent(Unit))
        }
    }

    private suspend fun acceptTerms() {
        when (val result = consumerRepository.acceptTerms(countryCode.name)) {
            is Result.Success -> Unit
            is Result.Error -> handleError(result.value, acceptTermsError)
        }
    }

    // `mapError` runs only on failure. It posts the error to the basket channel and, for
    // map-driven calls, first sends a map error event, after which null signals the caller to
    // stop.
    private suspend fun updateContactDetails(details: CheckoutDetails, location: Location?, trackMapError: Boolean = false): ResponseUpdateContactDetailsDomain? {
        val contactDetails = createContactDetails(
            details,
            location
        )
        return when (
            val result = checkoutRepository.updateContactDetails(
                tenant,
                basketId,
                contactDetails
            ).mapError { error ->
                if (trackMapError) {
                    trackMapErrorEvent(initialMapLocation.value?.peekContent() ?: ForwardGeocodingResult(), error)
                }
                updateBasketContactDetailsError.postLiveValue(error)
            }
        ) {
            is Result.Success -> result.value
            is Result.Error -> return null
        }
    }

    // The boolean is passed unchanged into `CheckoutData`, so the payment screen knows whether
    // back navigation should reopen the map step.
    private suspend fun finaliseCheckout(details: CheckoutDetails, shouldMapValidationScreenBeOpenWhenNavigatingBackFromPayments: Boolean) {
        var orderId: String? = null

        // For UK the basket fulfilment time is set and the order is created first
        if (isUkCountry) {
            (setFulfilmentTimeSlot() ?: return)

            // Only the UK path creates an order here, so outside the UK `orderId` stays null in
            // the posted data.
            val createOrderDomain = createOrder(details) ?: return
            orderId = createOrderDomain.orderId
        }

        val data = CheckoutData(
            checkoutType = checkoutType,
            orderId = orderId,
            paymentOption = loadedDisplayData.paymentOptions.find {
                // The payment option is matched by comparing its id to the enum name of the
                // checkout type. No match leaves `paymentOption` null.
                it.id == checkoutType.name
            },
            paymentData = googlePaymentData,
            shouldMapValidationScreenBeOpenWhenNavigatingBackFromPayments = shouldMapValidationScreenBeOpenWhenNavigatingBackFromPayments
        )
        // The event is posted first, then the address is remembered as last selected, then the
        // checked-out flag is set.
        checkout.postLiveValue(SingleLiveEvent(data))
        selectedAddress?.let { bestAddressPicker.updateLastSelectedAddress(it) }
        setCheckedOut()
    }

    // The email is taken from the loaded consumer rather than from the form. A successful response
    // that reports validation errors is treated like a failure and yields null.
    private suspend fun updateConsumer(details: CheckoutDetails): ConsumerUpdate? {
        val request = ConsumerUpdateRequest(
            details.name,
            this.loadedDisplayData.consumer?.emailAddress,
            details.phoneNumber,
            null
        )

        return when (val result = consumerRepository.updateConsumer(request)) {
            is Result.Success -> {
                if (result.value.hasErrors()) {
                    updateConsumerValidationError.postLiveValue(result.value)
                    null
                } else {
                    result.value
                }
            }
            is Result.Error -> {
                handleError(result.value, updateConsumerError)
                null
            }
        }
    }

    private fun createContactDetails(
        details: CheckoutDetails,
        location: Location?
    ): ContactDetails {
        // Runs before the email check and field mapping, with the delivery flag and the current
        // selection.
        validatedAddressMapper.checkAddressForDelivery(isBasketForDelivery(), selectedAddress)

        // A logged-in user without an email is only logged as a handled exception, and the request
        // still goes ahead. The consumer's stored email is preferred over the auth state's.
        val email = getUserDetails(authStateProvider.authState)?.userEmail
        if (authStateProvider.isUserLoggedIn && email.isNullOrBlank()) {
            crashLogger.logHandledException(IllegalStateException("A valid email was required but was null or blank"))
        }

        // Missing address fields become empty strings and a missing address id becomes 0. A null
        // location leaves `location` null rather than sending coordinates.
        return ContactDetails(
            name = details.name,
            email = loadedDisplayData.consumer?.emailAddress ?: email,
            phoneNumber = details.phoneNumber,
            addressId = selectedAddress?.addressId ?: 0,
            addressName = selectedAddress?.addressName ?: "",
            line1 = selectedAddress?.line1 ?: "",
            line2 = selectedAddress?.line2 ?: "",
            line3 = selectedAddress?.line3 ?: "",
            line4 = selectedAddress?.line4 ?: "",
            city = selectedAddress?.city ?: "",
            zipCode = selectedAddress?.zipCode ?: "",
            location = location?.let { GeoPosition(it.latitude, it.longitude) },
            serviceType = details.serviceType
        )
    }

    // A missing order note is sent as an empty string. Device and version details come from app
    // configuration and preferences, not from the basket.
    private suspend fun createOrder(details: CheckoutDetails): ResponseCreateOrderDomain? {
        val orderDetails = CreateOrderDetails(
            basketId = details.basketId,
            orderNotes = details.orderNotes ?: "",
            applicationVersion = networkConfig.versionName,
            deviceId = preferences.getInstallationId(),
            deviceName = appConfiguration.deviceModel,
            deviceType = appConfiguration.deviceType,
            termsAndConditionsId = "${loadedDisplayData.consumer?.termsAndConditionsId}"
        )

        return when (val result = checkoutRepository.createOrder(orderDetails)) {
            is Result.Success -> result.value
            is Result.Error -> {
                handleError(result.value, createOrderError)
                null
            }
        }
    }

    private suspend fun fetchAddresses(): List<ConsumerAddress>? {
        return when (val result = consumerRepository.getAddresses()) {
            is Result.Success -> result.value.addresses
            is Result.Error -> {
                handleError(result.value, fetchAddressesError)
                null
            }
        }
    }

    // Requires a selected time, which the `!!` dereferences assume. The epoch-millisecond time is
    // sent as an ISO-8601 instant; for example, 0 becomes `1970-01-01T00:00:00Z`.
    private suspend fun setFulfilmentTimeSlot(): ResponseSetFulfilmentTimeSlotDomain? {
        return when (
            val result = checkoutRepository.setFulfilmentTimeSlot(
                menuId,
                basketId,
                selectedFulfilmentTime!!.rawTime,
                DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(selectedFulfilmentTime!!.time)),
                selectedFulfilmentTimeIsAsap
            ).mapError { error ->
                updateFulfilmentTimeSlotError.postLiveValue(error)
            }
        ) {
            is Result.Success -> result.value
            is Result.Error -> null
        }
    }

    private suspend fun fetchFulfilmentTimeSlots(): ResponseGetFulfilmentTimeSlots? {
        // Reads the basket id once from `dispatcherData` before the request.
        val basketId = basketId
        return when (
            val result = checkoutRepository.getFulfilmentTimeSlots(
                basketId
            ).mapError { error ->
                fetchFulfilmentTimeSlotError.postLiveValue(error)
            }
        ) {
            is Result.Success -> result.value
            is Result.Error -> null
        }
    }

    // Without a consumer, the customer id and email are sent as empty strings. The restaurant id
    // is converted to its decimal string form.
    private suspend fun fetchPaymentOptions(consumer: Consumer?): List<PaymentOption>? {
        val request = PaymentOptionsRequest(
            basketId = basketId,
            restaurantId = restaurantId.toString(),
            customerId = consumer?.id ?: "",
            customerEmail = consumer?.emailAddress ?: "",
            serviceType = this.serviceType
        )
        return when (
            val result = checkoutRepository.getPaymentOptions(request).mapError { error ->
                fetchPaymentOptionsError.postLiveValue(error)
            }
        ) {
            is Result.Success -> result.value
            is Result.Error -> null
        }
    }

    // Terms are requested for the country code's enum name. A failure is routed through
    // `handleError` like the other consumer calls.
    private suspend fun fetchTerms(): Terms? {
        return when (val result = consumerRepository.getTerms(countryCode.name)) {
            is Result.Success -> result.value
            is Result.Error -> {
                handleError(result.value, fetchTermsError)
                null
            }
        }
    }

    // True only when the chosen time is the first slot and that slot is not ASAP. For example,
    // choosing the first of two slots gives false when `firstIsAsap` is true and true when it is
    // false; choosing the second slot always gives false.
    override fun isOrderingForLater(): Boolean {
        val firstTime = getFirstFulfilmentTime()
        return firstTime != null && firstTime == selectedFulfilmentTime && !isFirstTimeSlotAsap
    }

    // Reads the posted display data. If nothing was posted yet, it falls back to false.
    private val isFirstTimeSlotAsap: Boolean
        get() = displayData.value?.fulfilmentTimeSlots?.firstIsAsap ?: false

    private fun getFirstFulfilmentTime(): DisplayFulfilmentTime? = displayData.value?.fulfilmentTimeSlots?.times?.first()

    // Either missing point is replaced by (0.0, 0.0) before the injected calculator measures the
    // distance in whole metres.
    private fun calculateMapMovedDistance(): Int {
        val initialLatLng = initialMapLocation.value?.peekContent()?.location?.let {
            LatLng(it.latitude, it.longitude)
        } ?: LatLng(0.0, 0.0)
        val currentLatLng = currentMapLocation?.let {
            LatLng(it.latitude, it.longitude)
        } ?: LatLng(0.0, 0.0)
        return distanceMovedCalculatorUseCase(initialLatLng, currentLatLng)
    }

    // Maps geocoding provider and accuracy onto the source reported in map events. The
    // edited-address accuracy of one provider is reported as a find source instead of a geocoding
    // source.
    private fun toMapPositionSource(forwardGeocodingResult: ForwardGeocodingResult): MapPositionSource =
        when (forwardGeocodingResult.provider) {
            GeocodingProvider.LOQATE -> when (forwardGeocodingResult.accuracy) {
                GeocodingAccuracy.LOQATE_EDITED_ADDRESS -> MapPositionSource.LOQATE_FIND
                else -> MapPositionSource.LOQATE_GEOCODING
            }
            GeocodingProvider.GOOGLE -> MapPositionSource.GOOGLE_GEOCODING
            GeocodingProvider.DEFAULT_MAP_LOCATION -> MapPositionSource.DEFAULT_MAP_LOCATION
            GeocodingProvider.UNKNOWN -> MapPositionSource.UNKNOWN
        }

    // Errors that match none of the listed cases are not posted anywhere.
    private fun postGeocodingError(geocodingError: GeocodingError) {
        if (geocodingError == GeocodingError.NotFound) {
            geolocationNotFoundError.postLiveValue(geocodingError)
        } else if (geocodingError is GeocodingError.Http) {
            getGeolocationStatusError.postLiveValue(geocodingError)
        } else if (geocodingError is GeocodingError.Api ||
            geocodingError == GeocodingError.Connection ||
            geocodingError == GeocodingError.Unknown
        ) {
            getGeolocationUnhandledError.postLiveValue(geocodingError)
        }
    }

    // `ROOFTOP` keeps the location only when the result has Google rooftop accuracy and returns
    // null otherwise. `ANY`, and any other value, keep the location whatever its accuracy.
    private fun getLocationForAccuracy(
        geolocationAccuracy: GeolocationAccuracy,
        it: ForwardGeocodingResult
    ) = if (geolocationAccuracy == GeolocationAccuracy.ROOFTOP_ACCURACY) {
        it.takeIf { it.accuracy == GeocodingAccuracy.GOOGLE_ROOFTOP }?.location
    } else {
        it.location
    }

    private val isUkCountry: Boolean
        get() = countryCode == CountryCode.UK

    // Assigns `value` directly instead of calling `postValue`, so observers are notified at once.
    // This requires the main thread, which `viewModelScope`'s default dispatcher provides.
    private fun <T> LiveData<T>.postLiveValue(value: T) {
        (this as MutableLiveData<T>).value = value
    }

    private val isWebCheckout: Boolean
        get() = checkoutType == CheckoutType.Web

    // For example, a null location with `BEST_EFFORT` gives true, but a null location with
    // `ROOFTOP` gives false.
    private fun isLocationMissingBestEffort(location: Location?, requiredAccuracy: GeolocationAccuracy): Boolean = location == null && requiredAccuracy == GeolocationAccuracy.BEST_EFFORT

    // All five conditions must hold. The map step is only shown for web checkout of delivery
    // baskets, with Play services and the feature available, and with a recent search that is not
    // a complete address with coordinates or that was edited.
    private fun shouldUseMapValidation(location: Location?) =
        nativeCheckoutFeatures.isGooglePlayServicesAvailable() &&
            mostRecentSearchIsNotAFullAddressWithLatLongOrItWasModified(location, modifiedFields) &&
            isBasketForDelivery() &&
            isWebCheckout &&
            nativeCheckoutFeatures.hasMapValidationFeatureEnabled()

    private fun trackGeocodingError() = nativeCheckoutEventLogger.geocodingError()

    // Quality is reported as the accuracy converted to a score, together with the provider's match
    // score.
    private fun trackGeocodingSuccess(it: ForwardGeocodingResult) {
        nativeCheckoutEventLogger.geocodingSuccess(
            GeocodingQualityData(it.accuracy.toScore(), it.matchScore.score)
        )
    }

    // The cancel, submit and error events share the same tracking fields: source, interaction
    // count, distance moved and zoom.
    private fun sendMapCancelEvent(mapEventResult: ForwardGeocodingResult) {
        mapTracker.sendCancelEvent(
            MapTrackingData(
                source = toMapPositionSource(
                    mapEventResult,
                ),
                interactions = mapInteractionCount,
                distanceMovedInMetres = calculateMapMovedDistance(),
                zoom = currentMapZoom.toDouble(),
            )
        )
    }

    private fun sendMapSubmitEvent(mapEventResult: ForwardGeocodingResult) {
        mapTracker.sendSubmitEvent(
            MapTrackingData(
                source = toMapPositionSource(
                    mapEventResult
                ),
                interactions = mapInteractionCount,
                distanceMovedInMetres = calculateMapMovedDistance(),
                zoom = currentMapZoom.toDouble(),
            )
        )
    }

    // Sent when the submitted map location falls outside the country. The source comes from the
    // initial map result.
    private fun sendLocationOutsideCountryEvent(locationError: ForwardGeocodingResult) {
        mapTracker.sendErrorEvent(
            MapTrackingData(
                source = toMapPositionSource(locationError),
                interactions = mapInteractionCount,
                distanceMovedInMetres = calculateMapMovedDistance(),
                zoom = currentMapZoom.toDouble(),
                error = "location_outside_country",
            )
        )
    }

    // Error labels follow the contact-details failure. For example, an unhandled HTTP error with
    // code 500 is reported as `http_error_500`.
    private fun trackMapErrorEvent(initialMapEventResult: ForwardGeocodingResult, updateContactDetailsError: UpdateContactDetailsError) {
        mapTracker.sendErrorEvent(
            MapTrackingData(
                source = toMapPositionSource(initialMapEventResult),
                interactions = mapInteractionCount,
                distanceMovedInMetres = calculateMapMovedDistance(),
                zoom = currentMapZoom.toDouble(),
                error = when (updateContactDetailsError) {
                    is UpdateContactDetailsError.InvalidZipCode -> "invalid_postcode"
                    is UpdateContactDetailsError.UnhandledHttpError -> "http_error_${updateContactDetailsError.code}"
                    is UpdateContactDetailsError.UnhandledError -> "unhandled_error"
                }
            )
        )
    }

    // The start event carries only source and zoom, because no interaction or movement has
    // happened yet.
    private fun sendMapStartEvent(result: ForwardGeocodingResult) {
        mapTracker.sendStartEvent(
            MapTrackingData(
                source = toMapPositionSource(result),
                zoom = currentMapZoom.toDouble(),
            )
        )
    }

    private fun trackGeocodingQuality(result: ForwardGeocodingResult) {
        mapTracker.sendGeocodingQualityEvent(
            GeocodingQualityData(result.accuracy.toScore(), result.matchScore.score)
        )
    }

    private fun trackScreenView() = mapTracker.sendScreenViewEvent()

    // `.let {}` discards the Boolean returned by `add`, so the function returns `Unit`.
    override fun setNotificationDismissed(notificationId: Int) = dismissedNotificationIds.add(notificationId).let {}

    override fun isNotificationDismissed(notificationId: Int) = dismissedNotificationIds.contains(notificationId)

    // An index at or past the end of the slot list leaves the selection unchanged. For example,
    // with three slots and `firstIsAsap` true, index 0 selects an ASAP slot and index 2 a timed
    // one.
    override fun setSelectedFulfilmentTimeByIndex(selectedIndex: Int) {
        loadedDisplayData.fulfilmentTimeSlots?.let {
            if (it.times.size > selectedIndex) {
                selectedFulfilmentTime = it.times[selectedIndex]
                selectedFulfilmentTimeIsAsap = selectedIndex == 0 && it.firstIsAsap
            }
        }
    }

    // Called at the end of `finaliseCheckout`, so `hasAlreadyCheckedOut` is true from then until
    // `resetCheckout`.
    override fun setCheckedOut() {
        alreadyCheckedOut = true
    }
}
