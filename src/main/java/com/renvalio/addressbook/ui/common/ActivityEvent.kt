/*
 * These are the events an activity reacts to: editing or adding an address, cancelling, or a
 * successful result that carries the dispatcher address and action.
 */
package com.renvalio.addressbook.ui.common

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.dispatcher.Dispatcher

sealed class ActivityEvent {
    /**
     * Edit carries the existing address, while new has only the geocode requirement.
     */
    data class OnEditAddress(
        val consumerAddress: ConsumerAddress,
        val requireGeocodeableAddress: Boolean,
    ) : ActivityEvent()

    data class OnNewAddress(
        val requireGeocodeableAddress: Boolean
    ) : ActivityEvent()

    /**
     * Cancelling reports whether no selectable address was available.
     */
    data class Cancelled(
        val noSelectableAddressAvailable: Boolean
    ) : ActivityEvent()

    data class OnActivityResultOk(
        val address: Dispatcher.AddressBook.Args.Address,
        val action: Dispatcher.AddressBook.Args.AddressAction
    ) : ActivityEvent()
}
