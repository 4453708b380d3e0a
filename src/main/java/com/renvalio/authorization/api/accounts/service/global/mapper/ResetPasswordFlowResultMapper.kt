/*
 * Turns the lookup of a password-reset flow by token into a ResetPasswordFlowOwnerResult, and each
 * branch carries the token and the conversation id. On a 200 the owner's email comes from the
 * decoded body. On a 404 the error body is parsed, and a ResetFlowNotFound code gives NotFound.
 * Every other case is UnknownError.
 */
package com.renvalio.authorization.api.accounts.service.global.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renvalio.authorization.api.accounts.ResetPasswordFlowOwnerResult
import com.renvalio.authorization.api.accounts.service.global.model.ResetPasswordErrorResponse
import com.renvalio.authorization.api.accounts.service.global.model.ResetPasswordFlowResponse
import com.renvalio.logging.CrashLogger
import com.renvalio.network.conversationId
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_OK

internal const val RESET_FLOW_NOT_FOUND = "ResetFlowNotFound"

class ResetPasswordFlowResultMapper(
    private val crashLogger: CrashLogger,
    private val gson: Gson,
) {

    fun map(response: Response<ResetPasswordFlowResponse>, token: String): ResetPasswordFlowOwnerResult {
        return when (response.code()) {
            // email is null when the 200 response has no body, so Success can hold a null email.
            HTTP_OK -> ResetPasswordFlowOwnerResult.Success(token, email = response.body()?.email, conversationId = response.conversationId())
            HTTP_NOT_FOUND -> {
                val responseBody: ResetPasswordErrorResponse? = parseErrorResponse(response)
                // For example, a 404 body whose errors list holds one entry with code
                // ResetFlowNotFound gives NotFound. The same status with a body that cannot be
                // parsed gives UnknownError.
                when {
                    (responseBody?.errors).isNullOrEmpty() -> ResetPasswordFlowOwnerResult.UnknownError(token, conversationId = response.conversationId())
                    hasResetFlowNotFoundError(responseBody) -> ResetPasswordFlowOwnerResult.NotFound(token, conversationId = response.conversationId())
                    else -> ResetPasswordFlowOwnerResult.UnknownError(token, conversationId = response.conversationId())
                }
            }
            else -> ResetPasswordFlowOwnerResult.UnknownError(token, conversationId = response.conversationId())
        }
    }

    /**
     * On a 404, body() is null and the payload sits in errorBody. It is read as text and parsed
     * into the shared error model; malformed JSON is logged and gives null.
     */
    private fun parseErrorResponse(response: Response<ResetPasswordFlowResponse>): ResetPasswordErrorResponse? {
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

    private fun hasResetFlowNotFoundError(errorResponse: ResetPasswordErrorResponse?): Boolean = errorResponse?.errors?.isNotEmpty() == true &&
            errorResponse.errors.any { it.errorCode == RESET_FLOW_NOT_FOUND }
}
