/*
 * Turns a throwable from a network call into a NetworkError value after logging it. HTTP failures
 * keep their status code and the error body, which parseError decodes with Gson into
 * NetworkResponseError; a body that fails to parse is reported to the crash logger as handled and
 * yields null.
 */
package com.renvalio.network.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.network.model.NetworkError
import com.renvalio.network.model.NetworkResponseError
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class NetworkErrorResponseMapper @Inject constructor(
    private val crashLogger: CrashLogger,
    private val gson: Gson
) {
    fun map(error: Throwable): NetworkError {
        Logger.e("NetworkErrorResponseMapper", error.message, error)
        return when (error) {
            is HttpException -> {
                // string() reads and consumes the whole body; a missing response or body leaves
                // jsonError null.
                val jsonError = error.response()?.errorBody()?.string()
                val errorMapped = parseError(jsonError)
                NetworkError.HttpError(error.code(), errorMapped)
            }
            is UnsupportedOperationException -> NetworkError.UnsupportedEndpointError(error.message ?: "")
            is IOException -> NetworkError.ConnectionError
            else -> {
                NetworkError.UnknownError
            }
        }
    }

    fun parseError(bodyString: String?): NetworkResponseError? {
        return try {
            // Only malformed JSON is caught here, and Gson returns null for a null body.
            gson.fromJson(bodyString, NetworkResponseError::class.java)
        } catch (exception: JsonSyntaxException) {
            Logger.e("NetworkErrorResponseMapper", exception.message, exception)
            crashLogger.logHandledException(exception)
            null
        }
    }
}
