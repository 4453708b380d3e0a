/*
 * Failure kinds for the add, update and delete address operations.
 */
package com.renvalio.addressbook.ui.address

sealed class ErrorEvent {

    object AddNewAddressError : ErrorEvent()
    object UpdateAddressError : ErrorEvent()
    object DeleteAddressError : ErrorEvent()
}
