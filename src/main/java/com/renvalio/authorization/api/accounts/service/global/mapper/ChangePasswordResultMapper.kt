/*
 * Turns the raw response of a password change into a ResetPasswordResult, and every branch carries
 * the token and the response's conversation id. map chooses the result from the status code. Only
 * a 400 reads the error body, through parseErrorResponse, and then checks its error codes with
 * hasBreachedCredentialsError.
 */
package com.renvalio.authorization.api.accounts.service.global.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renvalio.authorization.api.accounts.ResetPasswordResult
import com.renvalio.authorization.api.accounts.service.global.model.ResetPasswordErrorResponse
import com.renvalio.logging.CrashLogger
import com.renvalio.network.conversationId
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_NO_CONTENT

internal const val BREACHED_CREDENTIALS = "BreachedCredentials"

class ChangePasswordResultMapper(
    private val crashLogger: CrashLogger,
    private val gson: Gson
) {

    fun map(response: Response<Void>, token: String): ResetPasswordResult {
        return when (response.code()) {
            HTTP_NO_CONTENT -> ResetPasswordResult.Success(token, conversationId = response.conversationId())
            // A 400 gives InvalidToken unless some error has the code BreachedCredentials. A body
            // that is missing, cannot be parsed or has no errors also ends as InvalidToken.
            HTTP_BAD_REQUEST -> {
                val responseBody: ResetPasswordErrorResponse? = parseErrorResponse(response)
                if (!(responseBody?.errors).isNullOrEmpty() && hasBreachedCredentialsError(responseBody)) {
                    ResetPasswordResult.BreachedCredentials(token, conversationId = response.conversationId())
                } else {
                    ResetPasswordResult.InvalidToken(token, conversationId = response.conversationId())
                }
            }
            else -> ResetPasswordResult.UnknownError(token, conversationId = response.conversationId())
        }
    }

    /**
     * Reads the error body once, since string() consumes it, and parses it with Gson. Malformed
     * JSON is logged and gives null. A missing body passes a null string to Gson, which also gives
     * null.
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

    private fun hasBreachedCredentialsError(errorResponse: ResetPasswordErrorResponse?): Boolean = errorResponse?.errors?.isNotEmpty() == true &&
            errorResponse.errors.any { it.errorCode == BREACHED_CREDENTIALS }
}
