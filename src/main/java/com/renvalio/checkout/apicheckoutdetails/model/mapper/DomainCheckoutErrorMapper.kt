/*
 * Turns a Throwable from a checkout call into a DomainCheckoutError. Retrofit HttpException is
 * matched by status code, then UnsupportedOperationException, then any IOException as a connection
 * issue, and everything else becomes UnknownIssue.
 */
package com.renvalio.checkout.apicheckoutdetails.model.mapper

import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutError
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException

class DomainCheckoutErrorMapper @Inject constructor() {

    fun mapCheckoutError(error: Throwable): DomainCheckoutError {
        return when (error) {
            is HttpException -> {
                // Codes not listed, such as 502 or 503, fall to ServiceUnavailable; 418 maps to
                // Authorisation just like 401.
                when (error.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> DomainCheckoutError.InvalidRequest
                    HttpURLConnection.HTTP_UNAUTHORIZED -> DomainCheckoutError.Authorisation
                    HttpURLConnection.HTTP_FORBIDDEN -> DomainCheckoutError.TargetResourceAccessForbidden
                    HttpURLConnection.HTTP_NOT_FOUND -> DomainCheckoutError.ResourceNotFound
                    HttpURLConnection.HTTP_CONFLICT -> DomainCheckoutError.ConflictWithTargetResource
                    HTTP_TOO_MANY_REQUESTS -> DomainCheckoutError.TooManyRequests
                    HTTP_I_AM_A_TEAPOT -> DomainCheckoutError.Authorisation
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> DomainCheckoutError.InternalServerIssue
                    else -> DomainCheckoutError.ServiceUnavailable
                }
            }
            is UnsupportedOperationException -> DomainCheckoutError.UnsupportedOperationException
            is IOException -> DomainCheckoutError.ConnectionIssue
            else -> DomainCheckoutError.UnknownIssue
        }
    }

    companion object {
        /**
         * HttpURLConnection has no constants for 429 or 418, so they are declared here.
         */
        private const val HTTP_TOO_MANY_REQUESTS = 429
        private const val HTTP_I_AM_A_TEAPOT = 418
    }
}
