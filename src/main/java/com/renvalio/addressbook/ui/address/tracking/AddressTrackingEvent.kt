/*
 * A closed set of address-screen analytics events that AddressScreenTracker.track maps to logger
 * calls. Only ValidationError carries data, and its message becomes the event label.
 */
package com.renvalio.addressbook.ui.address.tracking

sealed class AddressTrackingEvent {
    object ScreenView : AddressTrackingEvent()
    object HelpPostCode : AddressTrackingEvent()
    object Success : AddressTrackingEvent()
    object Error : AddressTrackingEvent()
    object Cancel : AddressTrackingEvent()
    object DeleteSuccess : AddressTrackingEvent()
    object DeleteError : AddressTrackingEvent()
    data class ValidationError(val errorMessage: String) : AddressTrackingEvent()
}
