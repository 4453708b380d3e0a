/*
 * Holds a postcode search with an optional address id and an in-progress flag.
 */
package com.renvalio.location.ui.locationsearch.model

data class AddressSearchQuery(
    val postCode: String,
    val addressId: String? = "",
    val addressSearchInProgress : Boolean = false
)
