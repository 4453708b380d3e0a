/*
 * Holds activity-level state for the address book screen: sendFragmentEvent wraps each
 * FragmentEvent in a new SingleLiveEvent and posts it to fragmentEventData, and invoke returns the
 * class name.
 */
package com.renvalio.addressbook.ui.addressbook.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvalio.addressbook.ui.common.FragmentEvent
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject

internal class AddressBookActivityViewModel @Inject constructor() : ViewModel(), () -> String {

    private val className: () -> String = { "AddressBookActivityViewModel" }

    val fragmentEventData = MutableLiveData<SingleLiveEvent<FragmentEvent>>()

    fun sendFragmentEvent(event: FragmentEvent) {
        // Assigning value directly must happen on the main thread.
        fragmentEventData.value = SingleLiveEvent(event)
    }

    // Supplies this view model's class name.
    override fun invoke(): String = className()
}
