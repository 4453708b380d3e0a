/*
 * A closed set of failure outcomes from the mapper. Each variant overrides toString to give a
 * short label joined by underscores.
 */
package com.renvalio.network.model

sealed class NetworkError {
    data class HttpError(
        val code: Int,
        val error: NetworkResponseError?
    ) : NetworkError() {
        override fun toString(): String {
            // Only the first entry counts: code 404 with first errorCode "E12" gives
            // "HttpError_404_E12", while a null body, an empty list or an empty code gives
            // "HttpError_404".
            val errorCode = error?.errors?.firstOrNull()?.errorCode
            return if (errorCode.isNullOrEmpty()) {
                "HttpError_$code"
            } else {
                "HttpError_${code}_$errorCode"
            }
        }
    }

    data class UnsupportedEndpointError(val message: String) : NetworkError() {
        override fun toString(): String {
            return "UnsupportedEndpointError_$message"
        }
    }

    object UnknownError : NetworkError() {
        override fun toString(): String {
            return "UnknownError"
        }
    }

    object ConnectionError : NetworkError() {
        override fun toString(): String {
            return "ConnectionError"
        }
    }
}
