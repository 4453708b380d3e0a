package com.renvalio.location.api.address.repository

import com.renvalio.location.api.address.repository.error.AddressError
import com.renvalio.location.api.model.domain.AddressSuggestion
import com.renvalio.location.api.model.domain.ValidatedAddress
import com.renvalio.utilities.result.Result

/**
 * Provides access to verified address lookups.
 */
interface VerifiedAddressApi {

    /**
     * Finds postcodes that match the supplied query string.
     */
    suspend fun findPostcodes(query: String): Result<AddressError, List<AddressSuggestion>>

    /**
     * Finds addresses that are contained within the supplied [id], or returns an error.
     *
     * [id] must have been previously returned in an address suggestion in
     * [AddressSuggestion.addressId].
     */
    suspend fun findAddressesForPostcodeId(id: String): Result<AddressError, List<AddressSuggestion>>

    /**
     * Retrieves the address with additional address information including latitude and longitude.
     *
     * [id] must have been previously returned in an address suggestion in
     * [AddressSuggestion.addressId].
     */
    suspend fun retrieveAddressWithLocation(id: String): Result<AddressError, ValidatedAddress>
}
