package com.renvalio.checkout.ui.nativecheckout.addresses

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.defaultAddressOrNull
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.utilities.kotlin.sanitisePostalCode

class UkBestAddressPicker(
    private val searchManager: RecentSearchManager,
) : BestAddressPicker {

    override fun pickBestAddress(addresses: List<ConsumerAddress>): ConsumerAddress? {
        if (addresses.isEmpty()) return null

        // The searched postcode and every zipCode both go through sanitisePostalCode, so they are
        // compared in the same form.
        val postcode = searchManager.getMostRecentSearch()?.postcode?.sanitisePostalCode()

        // 1. if postcode matches UK delivery address use this address
        addresses.firstOrNull { address ->
            address.zipCode?.let {
                // Empty zip codes are skipped so they never count as a match.
                it.isNotEmpty() && it.sanitisePostalCode() == postcode
            } ?: false
        }?.let { return it }

        // 2. if the delivery address isn't exact but broadly matches (ignoring the last 3 characters) use this one
        if (postcode?.isPostcodeLongEnough() == true) {
            // Dropping 3 from a 7-character postcode leaves a 4-character prefix. The minimum of 5
            // keeps at least 2 characters, since an empty prefix would match every address.
            val postcodeAsPrefix = postcode.dropLast(3)
            addresses.firstOrNull { address ->
                address.zipCode?.let {
                    it.isNotEmpty() && it.sanitisePostalCode()
                        .startsWith(postcodeAsPrefix)
                } ?: false
            }?.let { return it }
        }

        // 3. if a default address has been set use that
        // 4. if no default, use the first address in the list
        return addresses.defaultAddressOrNull() ?: addresses[0]
    }

    /**
     * Nothing is stored, so the UK pick depends only on recent search, default flag and list
     * order.
     */
    override fun updateLastSelectedAddress(address: ConsumerAddress) {
        // do nothing for UK
    }

    private fun String?.isPostcodeLongEnough(): Boolean {
        return !isNullOrEmpty() && length >= 5
    }
}
