/*
 * Sorts a throwable from a geocoding call into one GeocodingError, checking HTTP, I/O and domain
 * errors in that order.
 */
package com.renvalio.location.api.geo.repository.error

import com.renvalio.location.api.model.domain.GeocodingApiError

import java.io.IOException

import retrofit2.HttpException

object GeocodingErrorMapper {

    @Suppress("ComplexMethod")
    fun map(error: Throwable): GeocodingError = when (error) {

        is HttpException -> when (error.code()) {
            // Both HTTP 404 and GeocodingApiError.NotFound become NotFound. Other HTTP codes keep
            // only the message, so map never yields Http.
            404 -> GeocodingError.NotFound
            else -> GeocodingError.Api(error.message)
        }

        is IOException -> GeocodingError.Connection

        is GeocodingApiError.NotFound -> GeocodingError.NotFound

        is GeocodingApiError.Other -> GeocodingError.Api(error.error)

        else -> GeocodingError.Unknown
    }
}
