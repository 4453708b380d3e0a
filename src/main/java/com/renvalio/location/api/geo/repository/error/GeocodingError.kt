/*
 * Lists the geocoding failure kinds: HTTP status with body, not found, connection, API message, or
 * unknown.
 */
package com.renvalio.location.api.geo.repository.error

sealed class GeocodingError {

    data class Http(val code: Int, val errorBody: String) : GeocodingError()

    object NotFound : GeocodingError()

    object Connection : GeocodingError()

    data class Api(val message: String? = null) : GeocodingError()

    object Unknown : GeocodingError()
}
