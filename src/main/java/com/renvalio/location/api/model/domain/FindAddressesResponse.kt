/*
 * Wraps a list of suggestions, with the same shape as FindPostcodesResponse.
 */
package com.renvalio.location.api.model.domain

data class FindAddressesResponse(
    val addresses: List<AddressSuggestion>
)
