/*
 * As a Throwable, these four error strings can be thrown or passed as a failure.
 */
package com.renvalio.location.api.model.domain

data class AddressApiError(
    val error: String,
    val description: String,
    val loqateCause: String,
    val resolution: String
) : Throwable()
