/*
 * Loads the consumer's saved addresses as soon as it is created, passes them through the mapper
 * together with the configured initial address, and publishes Loading followed by Error or Success
 * on uiStateData. User actions become ActivityEvents on activityEventData. The config decides
 * whether selecting an address returns it to the caller or only logs. It also decides whether the
 * new-address and edit flows are told to geocode. A ScreenView tracking event is sent once per
 * instance, from init.
 */
package com.renvalio.addressbook.ui.addressbook.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookConfig
import com.renvalio.addressbook.ui.addressbook.tracking.AddressBookTracker
import com.renvalio.addressbook.ui.addressbook.tracking.AddressBookTrackingEvent
import com.renvalio.addressbook.ui.common.ActivityEvent
import com.renvalio.addressbook.ui.common.AddressBookUiState
import com.renvalio.addressbook.ui.common.GeocodeAction
import com.renvalio.addressbook.ui.common.OnSelectAction
import com.renvalio.addressbook.ui.common.ValidatedAddressMapper
import com.renvalio.addressbook.ui.common.exhaustive
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.mapper.toDispatcherAddress
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.logDebug
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.map
import kotlinx.coroutines.launch
import javax.inject.Inject

// The function delegate supplies the logger tag used by logDebug.
class AddressBookFragmentViewModel @Inject constructor(
    private val consumerRepository: ConsumerRepository,
    private val addressBookTracker: AddressBookTracker,
    internal val addressBookConfig: AddressBookConfig,
    internal val validatedAddressMapper: ValidatedAddressMapper,
) : ViewModel(), () -> String by { "AddressBookFragmentViewModel" } {

    // Besides driving the view, this value is read back by onBackPressed to tell whether a
    // successfully loaded list was empty.
    val uiStateData =
        MutableLiveData<AddressBookUiState<List<ConsumerAddress>>>()
    // Each ActivityEvent is wrapped in a new SingleLiveEvent, so every emission is a distinct
    // object even when two events are equal.
    val activityEventData = MutableLiveData<SingleLiveEvent<ActivityEvent>>()

    // Recomputed from the config on every read, and passed along with both the new-address and
    // edit events.
    private val requiresGeocode: Boolean
        get() {
            return when (addressBookConfig.geocodeAction) {
                GeocodeAction.Geocode -> true
                GeocodeAction.DoNothing -> false
            }
        }

    // Loading starts here, so retrying later means calling fetchAddresses again rather than
    // recreating the ViewModel.
    init {
        fetchAddresses()

        track(AddressBookTrackingEvent.ScreenView)
    }

    // Uses setValue, so callers must be on the main thread, as the button and adapter callbacks
    // are.
    private fun emit(event: ActivityEvent) = activityEventData.setValue(SingleLiveEvent(event))

    fun addressSelected(consumerAddress: ConsumerAddress) {
        // ReturnAddress ends the screen with a SELECT result carrying the converted address.
        // DoNothing only logs, so the user stays here. The trailing exhaustive makes a newly added
        // OnSelectAction fail to compile.
        when (addressBookConfig.onSelectAction) {
            OnSelectAction.ReturnAddress -> {
                emit(
                    ActivityEvent.OnActivityResultOk(
                        address = consumerAddress.toDispatcherAddress(),
                        action = Dispatcher.AddressBook.Args.AddressAction.SELECT,
                    )
                )
            }
            OnSelectAction.DoNothing -> logDebug { "We don't want to leave this screen if the user clicks an address" }
        }.exhaustive
    }

    fun fetchAddresses() {
        // Loading is posted before the repository call, so the view shows progress on every retry
        // until this coroutine sets the final state.
        viewModelScope.launch {
            uiStateData.value = AddressBookUiState.Loading

            // The mapper receives the fetched addresses plus config.initialAddress, and its list
            // becomes the data shown on Success.
            when (val addresses = consumerRepository.getAddresses()
                .map { getAddressesResponse ->
                    validatedAddressMapper.addValidatedAddressToConsumerAddresses(
                        consumerAddresses = getAddressesResponse.addresses,
                        initialAddress = addressBookConfig.initialAddress
                    )
                }

            ) {
                is Result.Error -> uiStateData.value =
                    AddressBookUiState.Error
                is Result.Success -> uiStateData.value =
                    AddressBookUiState.Success(addresses.value)
            }
        }
    }

    fun goToNewAddress() {
        emit(ActivityEvent.OnNewAddress(requiresGeocode))
    }

    fun onBackPressed() {
        // Only a loaded, empty list counts as no address. For example, Success(emptyList()) gives
        // Cancelled(true), while Loading, Error or no value yet give Cancelled(false).
        val noAddress = when (val uiState = uiStateData.value) {
            is AddressBookUiState.Success -> uiState.data.isEmpty()
            AddressBookUiState.Error, AddressBookUiState.Loading, null -> false
        }

        emit(ActivityEvent.Cancelled(noAddress))
    }

    fun onEditAddress(consumerAddress: ConsumerAddress) {
        emit(ActivityEvent.OnEditAddress(consumerAddress, requiresGeocode))
    }

    // Public so the fragment can report its own tracking events through the same tracker.
    fun track(trackingEvent: AddressBookTrackingEvent) {
        addressBookTracker.track(trackingEvent)
    }
}
