/*
 * Boolean predicates that combine three inputs: which form fields changed, the selected or initial
 * saved address, and the most recent location search. A null address or search counts as not
 * default and not valid. An address edit is detected only by the literal "address" key in the
 * modified-field set.
 */
package com.renvalio.checkout.ui.nativecheckout.model

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.location.api.model.domain.hasValidLocation
import com.renvalio.location.api.model.domain.isAValidFullDeliveryAddress

/**
 * A null address yields null from the safe call, which is not equal to true, so the result is
 * false.
 */
private fun isSelectedAddressDefault(selectedAddress: ConsumerAddress?) = selectedAddress?.isDefault == true

private fun containsAddressField(modifiedFields: Set<String>) = modifiedFields.contains("address")

fun addressFieldWasModifiedByAmendingADefaultAddress(
    modifiedFields: Set<String>,
    selectedAddress: ConsumerAddress?
) = containsAddressField(modifiedFields) && isSelectedAddressDefault(selectedAddress)

/**
 * A null search gives false, so a missing search counts as having no location.
 */
fun mostRecentSearchIncludesLocation(mostRecentSearch: RecentSearch?) = mostRecentSearch?.hasValidLocation() == true

fun mostRecentSearchIsAFullAddressSearch(mostRecentSearch: RecentSearch?) =
    mostRecentSearch?.isAValidFullDeliveryAddress() == true

/**
 * True only when "address" is absent from the set and the search is null or has no valid location.
 */
fun addressFieldWasNotModifiedButMostRecentSearchDoesNotIncludeLocation(
    modifiedFields: Set<String>,
    mostRecentSearch: RecentSearch?
) = !containsAddressField(modifiedFields) && !mostRecentSearchIncludesLocation(mostRecentSearch)

/**
 * Looks only at the given location and the modified fields, and is true when location is null or
 * "address" was edited.
 */
fun mostRecentSearchIsNotAFullAddressWithLatLongOrItWasModified(
    location: Location?,
    modifiedFields: Set<String>
): Boolean = location == null || containsAddressField(modifiedFields)

fun noPreviousAddressesAreAvailable(
    initialAddress: ConsumerAddress?
) = initialAddress == null
