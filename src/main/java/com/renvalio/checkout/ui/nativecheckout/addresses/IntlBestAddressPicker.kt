package com.renvalio.checkout.ui.nativecheckout.addresses

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.defaultAddressOrNull

/**
 * Picks which address checkout preselects, remembering the user's last choice across visits
 * through preferences.
 */
class IntlBestAddressPicker(
    val preferences: RenvaLioPreferences
) : BestAddressPicker {

    override fun pickBestAddress(addresses: List<ConsumerAddress>): ConsumerAddress? {
        if (addresses.isEmpty()) return null

        val defaultAddress = addresses.defaultAddressOrNull()
        // Priority is the stored last-selected id if it is still in the list, then the default
        // address, then the first entry.
        val lastSelectedId: Int? = if (addresses.any { it.addressId == preferences.lastSelectedAddressId }) {
            // Set the lastSelected address ID as the default address ID
            preferences.lastSelectedAddressId
        } else if (defaultAddress != null) {
            // Use the consumer default address ID
            defaultAddress.addressId
        } else {
            // No last selected and no default address: fall back to the first one
            addresses[0].addressId
        }
        // The first entry is the fallback if no address carries the chosen id.
        return addresses.firstOrNull { it.addressId == lastSelectedId } ?: addresses[0]
    }

    override fun updateLastSelectedAddress(address: ConsumerAddress) {
        // The !! throws if the address has no addressId.
        preferences.updateLastSelectedAddressId(address.addressId!!)
    }

}
