/*
 * Turns the outcome of an account-creation request into a ConnectResult. On success it goes on to
 * connect with the same details through the authorization client. Statuses 403, 400 and 409 mean
 * the user exists or the details are invalid, and any other failure is an unknown error carrying
 * the conversation id.
 */
package com.renvalio.authorization.api.accounts

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_CONFLICT
import java.net.HttpURLConnection.HTTP_FORBIDDEN

class OnCreateAccountHandler(
    private val authorizationServiceClient: AuthorizationServiceClient
) {
    suspend fun onCreateAccount(
        isSuccessful: Boolean,
        responseCode: Int,
        details: Credentials.AccountDetails,
        conversationId: String? = null
    ): ConnectResult = when {
        // isSuccessful is checked first, so the response code is ignored whenever the call
        // succeeded.
        isSuccessful ->  authorizationServiceClient.connect(details)
        responseCode == HTTP_FORBIDDEN || responseCode == HTTP_BAD_REQUEST  || responseCode == HTTP_CONFLICT  -> {
            ConnectResult.UserExistsOrInvalidDetails(details, conversationId)
        }
        else -> ConnectResult.UnknownError(details, conversationId)
    }
}
