/*
 * A sealed set of address book analytics events, of which ScreenView is the only one.
 */
package com.renvalio.addressbook.ui.addressbook.tracking

sealed class AddressBookTrackingEvent {
    object ScreenView : AddressBookTrackingEvent()
}
