/*
 * Nests two Throwable error types: NotFound, and Other carrying an error text.
 */
package com.renvalio.location.api.model.domain

sealed class GeocodingApiError {
    class NotFound : Throwable()
    data class Other(val error: String) : Throwable()
}
