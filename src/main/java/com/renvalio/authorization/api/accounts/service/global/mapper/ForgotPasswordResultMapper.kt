/*
 * Turns the raw response of a forgot-password request into a ForgotPasswordResult tagged with the
 * email and the conversation id. A 201 is success. A 404 is parsed with parseErrorResponse and
 * becomes EmailNotFound only when some error code equals EmailAddressNotFound. Every other status,
 * and any 404 without that code, becomes UnknownError.
 */
package com.renvalio.authorization.api.accounts.service.global.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renvalio.authorization.api.accounts.ForgotPasswordResult
import com.renvalio.authorization.api.accounts.service.global.model.ResetPasswordErrorResponse
import com.renvalio.logging.CrashLogger
import com.renvalio.network.conversationId
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_CREATED
import java.net.HttpURLConnection.HTTP_NOT_FOUND

internal const val EMAIL_ADDRESS_NOT_FOUND = "EmailAddressNotFound"

class ForgotPasswordResultMapper(
    private val crashLogger: CrashLogger,
    private val gson: Gson
) {

    fun map(response: Response<Void>, email: String): ForgotPasswordResult {
        return when (response.code()) {
            HTTP_CREATED -> ForgotPasswordResult.Success(email, conversationId = response.conversationId())
            HTTP_NOT_FOUND -> {
                val responseBody: ResetPasswordErrorResponse? = parseErrorResponse(response)
                // Unlike the change-password mapper, a 404 whose body is absent, malformed or
                // holds an empty errors list counts as UnknownError, not as the specific failure.
                when {
                    (responseBody?.errors).isNullOrEmpty() -> ForgotPasswordResult.UnknownError(email, conversationId = response.conversationId())
                    hasEmailNotFoundError(responseBody) -> ForgotPasswordResult.EmailNotFound(email, conversationId = response.conversationId())
                    else -> ForgotPasswordResult.UnknownError(email, conversationId = response.conversationId())
                }
            }
            else -> ForgotPasswordResult.UnknownError(email, conversationId = response.conversationId())
        }
    }

    /**
     * This is the same parsing as in the other mappers. Only JsonSyntaxException is caught and
     * logged, so an I/O failure while reading the body propagates to the caller of map.
     */
    private fun parseErrorResponse(response: Response<Void>): ResetPasswordErrorResponse? {
        var responseBody: ResetPasswordErrorResponse? = null
        try {
            responseBody = gson.fromJson(
                response.errorBody()?.string(),
                ResetPasswordErrorResponse::class.java
            )
        } catch (error: JsonSyntaxException) {
            crashLogger.logHandledException(error)
        }
        return responseBody
    }

    private fun hasEmailNotFoundError(errorResponse: ResetPasswordErrorResponse?): Boolean = errorResponse?.errors?.isNotEmpty() == true &&
            errorResponse.errors.any { it.errorCode == EMAIL_ADDRESS_NOT_FOUND }

}
