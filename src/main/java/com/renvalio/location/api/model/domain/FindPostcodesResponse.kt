/*
 * A separate type from FindAddressesResponse, so the two results are never equal.
 */
package com.renvalio.location.api.model.domain

data class FindPostcodesResponse(
    val addresses: List<AddressSuggestion>
)
