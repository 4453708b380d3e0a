/*
 * Turns any thrown Throwable into an AddressError so callers can branch on a closed set of cases
 * rather than exception types.
 */
package com.renvalio.location.api.address.repository.error

import com.renvalio.location.api.model.domain.AddressApiError
import retrofit2.HttpException
import java.io.IOException

internal object ErrorMapper {
    
    fun map(error: Throwable): AddressError =
        when (error) {
            is HttpException -> AddressError.Http(error.code(), error.response()?.errorBody()?.string().orEmpty())
            is IOException -> AddressError.Connection
            is AddressApiError -> AddressError.Api
            else -> AddressError.Unknown
        }
}
