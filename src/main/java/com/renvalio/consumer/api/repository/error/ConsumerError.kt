/*
 * Closed set of consumer failures: HTTP status with body, unsupported endpoint message, connection
 * failure, or unknown.
 */
package com.renvalio.consumer.api.repository.error

sealed class ConsumerError {
    data class HttpError(val code: Int, val errorBody: String) : ConsumerError()

    data class UnsupportedEndpointError(val message: String) : ConsumerError()

    object UnknownError : ConsumerError()

    object ConnectionError : ConsumerError()
}
