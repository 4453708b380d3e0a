/*
 * Holds one lookup result whose type marks its kind of match.
 */
package com.renvalio.location.api.model.domain

data class AddressSuggestion(
    val id: String,
    val type: AddressType,
    val text: String,
    val highlight: String,
    val description: String
)
