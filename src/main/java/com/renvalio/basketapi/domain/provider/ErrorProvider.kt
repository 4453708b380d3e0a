/*
 * Converts a thrown failure into an ErrorInfo for ErrorMapper. Only a retrofit HttpException
 * carries a code; its error body is parsed with Gson into Error, and the type names of that error
 * and its first inner error become the log strings. Any other throwable yields nulls and empty
 * strings.
 */
package com.renvalio.basketapi.domain.provider

import com.google.gson.Gson
import com.renvalio.basketapi.domain.model.ErrorInfo
import com.renvalio.basketapi.network.model.error.Error
import com.renvalio.basketapi.network.model.error.ErrorType
import javax.inject.Inject
import retrofit2.HttpException

class ErrorProvider @Inject constructor() {

    private val gson: Gson = Gson()

    private fun parseHttpException(httpError: HttpException): ErrorInfo {
        return try {
            val jsonString = httpError.response()?.errorBody()?.string()
            val error = gson.fromJson(jsonString, Error::class.java)
            ErrorInfo(
                httpError.code(),
                error,
                errorTypeToLog(error.errorType),
                errorTypeToLog(error.innerErrors.firstOrNull()?.errorType)
            )
        } catch (e: Throwable) {
            // A missing or unparseable body still keeps the status code, so mapping can fall back
            // on it.
            ErrorInfo(httpError.code(), null, "", "")
        }
    }

    private fun errorTypeToLog(errorType: ErrorType?): String {
        return errorType?.toString() ?: ""
    }

    fun getError(throwable: Throwable): ErrorInfo {
        return when (throwable) {
            is HttpException -> parseHttpException(throwable)
            else -> ErrorInfo(null, null, "", "")
        }
    }
}
