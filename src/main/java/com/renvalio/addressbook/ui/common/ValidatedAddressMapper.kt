/*
 * Builds the address list offered for delivery and sets each entry's isSelected. When the most
 * recent location search is a valid full delivery address and the feature is enabled, that search
 * is added as a selected first entry and every saved address is unselected. Otherwise the
 * selection follows the initial address.
 */
package com.renvalio.addressbook.ui.common

import android.content.res.Resources
import com.renvalio.addressbook.ui.R
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature
import com.renvalio.location.api.model.domain.isAValidFullDeliveryAddress
import com.renvalio.location.api.recentsearch.RecentSearchManager
import javax.inject.Inject

class ValidatedAddressMapper @Inject constructor(
    private val recentSearchManager: RecentSearchManager,
    private val locationSearchAddressFeature: LocationSearchAddressFeature,
    private val resources: Resources
) {

    /**
     * With no initial address the list is returned with each item's own isSelected. Otherwise
     * every address whose addressId matches is selected and the rest are cleared, so an unmatched
     * id leaves none selected.
     */
    private fun markSelectedAddress(
        addresses: List<ConsumerAddress>,
        initialAddress: ConsumerAddress?
    ) = initialAddress?.let { initial ->
        addresses.map { address ->
            if (address.addressId == initial.addressId)
                address.copy(isSelected = true)
            else
                address.copy(isSelected = false)
        }
    } ?: addresses

    /**
     * Both fallbacks (no recent search, or an invalid search or disabled feature) ignore the
     * search. Example: saved ids [5, 7], initial id 7 and a valid search give [search (selected),
     * 5, 7], with 5 and 7 unselected.
     */
    fun addValidatedAddressToConsumerAddresses(
        consumerAddresses: List<ConsumerAddress>,
        initialAddress: ConsumerAddress?
    ) = recentSearchManager.mostRecentSearch?.let { mostRecentSearch ->
        if (mostRecentSearch.isAValidFullDeliveryAddress() && locationSearchAddressFeature.isFeatureEnabled())
            // The search-based entry gets addressId 0 and a null line4 because it is built from
            // the search fields.
            listOf(
                ConsumerAddress(
                    addressId = 0,
                    addressName = resources.getString(R.string.your_last_searched_address),
                    line1 = mostRecentSearch.addressLine1,
                    line2 = mostRecentSearch.addressLine2,
                    line3 = mostRecentSearch.addressLine3,
                    line4 = null,
                    city = mostRecentSearch.city,
                    zipCode = mostRecentSearch.postcode,
                    isSelected = true
                )
            ) + consumerAddresses.map {
                it.copy(isSelected = false)
            }
        else markSelectedAddress(consumerAddresses, initialAddress)
    } ?: markSelectedAddress(consumerAddresses, initialAddress)
}
