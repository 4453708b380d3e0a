/*
 * Three outcomes of an address change: update and add each carry the resulting address, and delete
 * carries none.
 */
package com.renvalio.addressbook.ui.address

import com.renvalio.dispatcher.Dispatcher

sealed class AddressResultEvent {

    data class OnResultUpdate(val address: Dispatcher.AddressBook.Args.Address) : AddressResultEvent()
    data class OnResultAdd(val address: Dispatcher.AddressBook.Args.Address) : AddressResultEvent()
    object OnResultDelete : AddressResultEvent()
}
