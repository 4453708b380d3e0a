/*
 * Decides whether a failed Retrofit response reports breached credentials by parsing its error
 * body with Gson and checking each error code. Malformed JSON is logged as a handled exception and
 * counts as not breached.
 */
package com.renvalio.authorization.api.accounts

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renvalio.authorization.api.accounts.service.uk.model.ChangePasswordErrorResponse
import com.renvalio.logging.CrashLogger
import retrofit2.Response

/**
 * Use case to check if the customer is using breached credentials from the error response.
 */
public class HasBreachedCredentialErrorUseCase(private val crashLogger: CrashLogger) {

    private val gson = Gson()

    private fun parseErrorResponse(response: Response<Void>): ChangePasswordErrorResponse? {
        return try {
            val errorBody = response.errorBody()
            // With no error body, Gson receives null and returns null.
            gson.fromJson(errorBody?.string(), ChangePasswordErrorResponse::class.java)
        } catch (e: JsonSyntaxException) {
            crashLogger.logHandledException(e)
            null
        }
    }

    public operator fun invoke(response: Response<Void>): Boolean {
        val errorResponse = parseErrorResponse(response)
        // The `== true` turns a null response or null error list into false.
        return errorResponse?.errors
            ?.any { it.errorCode == "BreachedCredentials" } == true
    }
}
