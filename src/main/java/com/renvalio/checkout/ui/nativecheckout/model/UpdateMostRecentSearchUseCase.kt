/*
 * Decides whether a map-validated checkout location should be written to the recent-search store,
 * and writes it. persistValidatedLocation reads the current most recent search once and uses it to
 * choose between two save paths. Both paths end in saveSearchForAddress, which reads the most
 * recent search again through the callback form of getMostRecentSearch and saves a merged
 * RecentSearch. The coordinates always come from the caller. Any address field left null falls
 * back to the previous search's value, and then to an empty string.
 */
package com.renvalio.checkout.ui.nativecheckout.model

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.RecentAddressType
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.location.api.recentsearch.RecentSearchManager

/**
 * Saves a search with both coordinates set to Double.MAX_VALUE. No address fields are passed, so
 * the previous search's address fields and addressType are kept.
 */
fun deleteValidatedLocation(recentSearchManager: RecentSearchManager) {
    saveLocationSearch(recentSearchManager, Location(Double.MAX_VALUE, Double.MAX_VALUE))
}

fun persistValidatedLocation(
    location: Location,
    recentSearchManager: RecentSearchManager,
    modifiedFields: Set<String>,
    selectedAddress: ConsumerAddress?,
    initialAddress: ConsumerAddress?
) {
    val mostRecentSearch = recentSearchManager.getMostRecentSearch()
    // A full-address recent search is only updated together with the selected address's fields.
    // Otherwise only the coordinates change, and noPreviousAddressesAreAvailable is also
    // consulted.
    if (mostRecentSearchIsAFullAddressSearch(mostRecentSearch)) {
        if (addressFieldWasNotModifiedButMostRecentSearchDoesNotIncludeLocation(
                modifiedFields,
                mostRecentSearch
            ) ||
            addressFieldWasModifiedByAmendingADefaultAddress(
                modifiedFields,
                selectedAddress
            )
        ) {
            saveSelectedAddressSearch(recentSearchManager, location, selectedAddress)
        }
    } else if (noPreviousAddressesAreAvailable(initialAddress) ||
        addressFieldWasNotModifiedButMostRecentSearchDoesNotIncludeLocation(
            modifiedFields,
            mostRecentSearch
        ) ||
        addressFieldWasModifiedByAmendingADefaultAddress(
            modifiedFields,
            selectedAddress
        )
    ) {
        saveLocationSearch(recentSearchManager, location)
    }
}

private fun saveSelectedAddressSearch(
    recentSearchManager: RecentSearchManager,
    location: Location,
    selectedAddress: ConsumerAddress?
) {
    saveSearchForAddress(
        recentSearchManager,
        latitude = location.latitude,
        longitude = location.longitude,
        addressLine1 = selectedAddress?.line1,
        addressLine2 = selectedAddress?.line2,
        addressLine3 = selectedAddress?.line3,
        city = selectedAddress?.city,
        postcode = selectedAddress?.zipCode
    )
}

private fun saveSearchForAddress(
    recentSearchManager: RecentSearchManager,
    latitude: Double,
    longitude: Double,
    addressLine1: String? = null,
    addressLine2: String? = null,
    addressLine3: String? = null,
    city: String? = null,
    postcode: String? = null
) {
    // Each address field takes the argument, else the previous value, else an empty string. For
    // example, saveLocationSearch passes no address, so a previous city stays. If there is no
    // previous search, the city becomes empty and addressType becomes UNKNOWN.
    recentSearchManager.getMostRecentSearch { mostRecentSearch ->
        recentSearchManager.saveMostRecentSearch(
            RecentSearch(
                addressLine1 = addressLine1 ?: mostRecentSearch?.addressLine1.orEmpty(),
                addressLine2 = addressLine2 ?: mostRecentSearch?.addressLine2.orEmpty(),
                addressLine3 = addressLine3 ?: mostRecentSearch?.addressLine3.orEmpty(),
                city = city ?: mostRecentSearch?.city.orEmpty(),
                postcode = postcode ?: mostRecentSearch?.postcode.orEmpty(),
                latitude = latitude,
                longitude = longitude,
                addressType = mostRecentSearch?.addressType ?: RecentAddressType.UNKNOWN
            )
        )
    }
}

private fun saveLocationSearch(recentSearchManager: RecentSearchManager, location: Location) {
    saveSearchForAddress(recentSearchManager, location.latitude, location.longitude)
}
