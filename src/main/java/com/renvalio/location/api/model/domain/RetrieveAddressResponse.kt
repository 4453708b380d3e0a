package com.renvalio.location.api.model.domain

/**
 * Response containing a validated address.
 */
data class RetrieveAddressResponse(
    val address: ValidatedAddress
)
