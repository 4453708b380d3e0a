/*
 * Navigation event holding a dispatcher-model ConsumerAddress plus a geocoding-error display flag.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import com.renvalio.dispatcher.model.ConsumerAddress

data class GoToAddressBook(
    val consumerAddress: ConsumerAddress,
    val displayGeocodingError: Boolean
) : NavigationEvent()
