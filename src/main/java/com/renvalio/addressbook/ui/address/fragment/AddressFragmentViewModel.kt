/*
 * Runs the add, edit and delete flows of the address screen and reports their outcome through
 * LiveData. A save starts at proceedToSaveAddress, which either saves directly or geocodes first,
 * depending on the configured geocoding action. Saving then picks add or update from the
 * configured screen state. Each repository call sets uiStateData to progress; error paths switch
 * it back to content and post a one-shot error event, while success paths post a one-shot result
 * event. An attempt counter held in geocodingState lasts for the life of the view model, and once
 * the use case reports the limit is exceeded, saving goes ahead without geocoding.
 */
package com.renvalio.addressbook.ui.address.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.addressbook.ui.address.Accuracy
import com.renvalio.addressbook.ui.address.AddressResultEvent
import com.renvalio.addressbook.ui.address.AddressScreenConfiguration
import com.renvalio.addressbook.ui.address.Attempts
import com.renvalio.addressbook.ui.address.CheckMaxGeocodingAttemptsUseCase
import com.renvalio.addressbook.ui.address.DisplayAddress
import com.renvalio.addressbook.ui.address.ErrorEvent
import com.renvalio.addressbook.ui.address.GeocodingAction
import com.renvalio.addressbook.ui.address.ScreenState
import com.renvalio.addressbook.ui.address.tracking.AddressScreenTracker
import com.renvalio.addressbook.ui.address.tracking.AddressTrackingEvent
import com.renvalio.addressbook.ui.common.AddressUiState
import com.renvalio.addressbook.ui.common.GeoCodeErrorState
import com.renvalio.addressbook.ui.common.exhaustive
import com.renvalio.addressbook.ui.common.toAddNewAddressRequest
import com.renvalio.addressbook.ui.common.toDispatcherAddress
import com.renvalio.addressbook.ui.common.toUpdateAddress
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.mapper.toDispatcherAddress
import com.renvalio.location.api.geo.repository.GeolocationRepository
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.GeocodingAccuracy
import com.renvalio.logging.logDebug
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Delegating () -> String to ClassNameProvider means that invoking this instance returns the fixed
 * class name.
 */
@Suppress("TooManyFunctions")
class AddressFragmentViewModel @Inject constructor(
    private val consumerRepository: ConsumerRepository,
    private val addressScreenConfiguration: AddressScreenConfiguration,
    private val geolocationRepository: GeolocationRepository,
    private val countryCode: CountryCode,
    private val checkMaxGeocodingAttemptsUseCase: CheckMaxGeocodingAttemptsUseCase,
    private val addressScreenTracker: AddressScreenTracker,
) : ViewModel(), () -> String by ClassNameProvider {

    /**
     * Holds the geocoding attempt count. Nothing shown resets it, so retries after failed or
     * inaccurate geocodes keep adding to the same count.
     */
    inner class MutableState {
        var geocodingAttempts: Int = 0
    }

    /**
     * Switches between progress and content. Only the error paths and showGeocodeError set it back
     * to content.
     */
    val uiStateData = MutableLiveData<AddressUiState>()

    val geoCodeErrorStateData = MutableLiveData<GeoCodeErrorState>()

    /**
     * A new SingleLiveEvent wraps each posted result, so observers get a fresh event object per
     * outcome.
     */
    val addressResultEventData = MutableLiveData<SingleLiveEvent<AddressResultEvent>>()

    val errorEventData = MutableLiveData<SingleLiveEvent<ErrorEvent>>()

    private val geocodingState: MutableState = MutableState()

    /**
     * Runs once when the view model is constructed, before any user action, so the screen starts
     * in content state and its view is tracked exactly once.
     */
    init {
        showContent()
        track(AddressTrackingEvent.ScreenView)
    }

    /**
     * The original displayAddress is passed on to the success handler because mapping the server
     * response to a dispatcher address needs both.
     */
    private fun addAddress(displayAddress: DisplayAddress) {
        viewModelScope.launch {
            showProgress()
            val addNewAddressRequest = displayAddress.toAddNewAddressRequest()
            consumerRepository.addNewAddress(addNewAddressRequest).also {
                when (it) {
                    is Result.Success -> onAddNewAddressSuccess(
                        it.value,
                        displayAddress,
                    )

                    is Result.Error -> onAddressError()
                }
            }
        }
    }

    private fun saveAddress(
        displayAddress: DisplayAddress,
    ) {
        // Add and AddAndPrepopulate both create a new address. Only Edit updates, and it uses the
        // consumerAddress carried inside that screen state.
        when (val screenState = addressScreenConfiguration.screenState) {
            ScreenState.Add, is ScreenState.AddAndPrepopulate -> addAddress(
                displayAddress = displayAddress,
            )

            is ScreenState.Edit -> updateAddress(
                displayAddress = displayAddress,
                consumerAddress = screenState.consumerAddress,
            )
        }
    }

    private fun updateAddress(
        displayAddress: DisplayAddress,
        consumerAddress: ConsumerAddress,
    ) {
        viewModelScope.launch {
            showProgress()
            val createUpdateAddressRequest = displayAddress.toUpdateAddress(consumerAddress)
            consumerRepository.updateAddress(createUpdateAddressRequest).also {
                when (it) {
                    is Result.Success -> onUpdateSuccess(it.value)
                    is Result.Error -> onAddressError()
                }
            }
        }
    }

    /**
     * Content is restored first so that the progress state from geocode is cleared before the
     * error state is shown.
     */
    private fun showGeocodeError() {
        showContent()
        postGeoCodeErrorState(GeoCodeErrorState.Show)
    }

    private fun geocode(
        displayAddress: DisplayAddress,
        accuracy: Accuracy,
    ) {
        viewModelScope.launch {
            // The count is checked before it is incremented. With the count at 0, the first call
            // checks 0 and then makes it 1.
            when (checkMaxGeocodingAttemptsUseCase(geocodingState.geocodingAttempts)) {
                Attempts.EXCEEDED -> {
                    // When the limit is exceeded, the address is saved without geocoding, whatever
                    // accuracy was required.
                    logDebug(MaxAttemptsMessage)
                    saveAddress(displayAddress = displayAddress)
                }
                Attempts.NOT_EXCEEDED -> {
                    showProgress()
                    // The count goes up before the request is made, so requests that fail still
                    // count toward the limit.
                    geocodingState.geocodingAttempts++
                    with(displayAddress) {
                        geolocationRepository.getGeocodedAddressesForAddressFields(
                            line1,
                            line2,
                            line3,
                            line4,
                            postCode,
                            city,
                            this@AddressFragmentViewModel.countryCode,
                        ).also {
                            // A failed geocode only shows the geocode error; nothing is saved
                            // until the user tries again.
                            when (it) {
                                is Result.Success -> onGeocodeResult(
                                    geolocationResult = it.value,
                                    displayAddress = displayAddress,
                                    requiredAccuracy = accuracy,
                                )
                                is Result.Error -> showGeocodeError()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tracks success and then posts OnResultAdd. The UI state is left at progress.
     */
    private fun onAddNewAddressSuccess(
        consumerAddNewAddress: ConsumerAddNewAddress,
        displayAddress: DisplayAddress,
    ) {
        track(AddressTrackingEvent.Success)
        val dispatcherAddress = consumerAddNewAddress.toDispatcherAddress(displayAddress)
        postResultEvent(AddressResultEvent.OnResultAdd(dispatcherAddress))
    }

    /**
     * Shared by the add and update failures; the current screen state decides which error event is
     * posted.
     */
    private fun onAddressError() {
        showContent()
        track(AddressTrackingEvent.Error)
        when (addressScreenConfiguration.screenState) {
            ScreenState.Add, is ScreenState.AddAndPrepopulate ->
                postErrorEvent(ErrorEvent.AddNewAddressError)

            is ScreenState.Edit -> postErrorEvent(ErrorEvent.UpdateAddressError)
        }
    }

    /**
     * Unlike onAddressError, this always posts the delete error, whatever the screen state.
     */
    private fun onDeleteError() {
        showContent()
        track(AddressTrackingEvent.DeleteError)
        postErrorEvent(ErrorEvent.DeleteAddressError)
    }

    private fun onGeocodeResult(
        geolocationResult: ForwardGeocodingResult,
        displayAddress: DisplayAddress,
        requiredAccuracy: Accuracy,
    ) {
        // Default saves on any successful geocode. RoofTop saves only for the three listed
        // accuracies, and any other accuracy shows the geocode error. Each retry after that goes
        // through geocode again, so the count grows until the use case reports EXCEEDED and the
        // address is saved anyway.
        when (requiredAccuracy) {
            Accuracy.Default -> {
                saveAddress(
                    displayAddress = displayAddress,
                )
            }
            Accuracy.RoofTop -> {
                when (geolocationResult.accuracy) {
                    GeocodingAccuracy.LOQATE_DELIVERY_POINT,
                    GeocodingAccuracy.GOOGLE_ROOFTOP,
                    GeocodingAccuracy.LOQATE_PREMISE_BUILDING,
                    -> saveAddress(
                        displayAddress = displayAddress,
                    )
                    else -> showGeocodeError()
                }
            }
        }
    }

    private fun onUpdateSuccess(consumerAddress: ConsumerAddress) {
        track(AddressTrackingEvent.Success)
        val dispatcherAddress = consumerAddress.toDispatcherAddress()
        postResultEvent(AddressResultEvent.OnResultUpdate(dispatcherAddress))
    }

    /**
     * Uses LiveData's value setter, which must run on the main thread; callers reach it from
     * viewModelScope coroutines or their synchronous handlers.
     */
    private fun postResultEvent(resultEvent: AddressResultEvent) {
        addressResultEventData.value = SingleLiveEvent(resultEvent)
    }

    private fun postErrorEvent(event: ErrorEvent) {
        errorEventData.value = SingleLiveEvent(event)
    }

    private fun postGeoCodeErrorState(geoCodeErrorState: GeoCodeErrorState) {
        geoCodeErrorStateData.value = geoCodeErrorState
    }

    private fun showContent() {
        uiStateData.value = AddressUiState.ShowContent
    }

    private fun showProgress() {
        uiStateData.value = AddressUiState.ShowProgress
    }

    /**
     * Progress is shown before the id is checked, and a null addressId throws
     * IllegalArgumentException inside the launched coroutine before any repository call.
     */
    fun deleteAddress(consumerAddress: ConsumerAddress) {
        viewModelScope.launch {
            showProgress()
            val addressId = consumerAddress.addressId
                ?: throw IllegalArgumentException("UK does not support deleting an address.")
            consumerRepository.deleteAddress(addressId).also {
                when (it) {
                    is Result.Success -> {
                        track(AddressTrackingEvent.DeleteSuccess)
                        postResultEvent(AddressResultEvent.OnResultDelete)
                    }

                    is Result.Error -> onDeleteError()
                }
            }
        }
    }

    /**
     * Public entry point for saving. The configured geocoding action decides between geocoding
     * first and saving straight away.
     */
    fun proceedToSaveAddress(
        displayAddress: DisplayAddress,
    ) {
        viewModelScope.launch {
            when (val geocodingAction = addressScreenConfiguration.geocodingAction) {
                is GeocodingAction.Geocode -> geocode(
                    displayAddress = displayAddress,
                    accuracy = geocodingAction.accuracy,
                )
                GeocodingAction.DoNothing -> saveAddress(
                    displayAddress = displayAddress,
                )
            }.exhaustive
        }
    }

    /**
     * Public so that the fragment can report its own tracking events through the same tracker.
     */
    fun track(trackingEvent: AddressTrackingEvent) {
        addressScreenTracker.track(trackingEvent)
    }
}
