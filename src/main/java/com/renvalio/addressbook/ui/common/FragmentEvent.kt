/*
 * Fragment events: a request to refresh the addresses, or a back press.
 */
package com.renvalio.addressbook.ui.common

sealed class FragmentEvent {
    object RefreshAddresses : FragmentEvent()
    object BackPressed : FragmentEvent()
}
