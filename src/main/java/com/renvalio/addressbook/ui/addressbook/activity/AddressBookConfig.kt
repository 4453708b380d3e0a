/*
 * Holds the address book's selection action, geocode action and an optional starting address,
 * which may be null.
 */
package com.renvalio.addressbook.ui.addressbook.activity

import com.renvalio.addressbook.ui.common.GeocodeAction
import com.renvalio.addressbook.ui.common.OnSelectAction
import com.renvalio.consumer.api.repository.model.ConsumerAddress

class AddressBookConfig(
    val onSelectAction: OnSelectAction,
    val geocodeAction: GeocodeAction,
    val initialAddress: ConsumerAddress?
)
