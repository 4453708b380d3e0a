package com.renvalio.authorization.api.accounts

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient

class OnCreateAccountHandler(
    private val authorizationServiceClient: AuthorizationServiceClient
) {
    suspend fun onCreateAccount(
        isSuccessful: Boolean,
        responseCode: Int,
        details: Credentials.AccountDetails,
        conversationId: String? = null
    ): ConnectResult = when {
        // Success is checked first, so the response code only matters when the call failed.
        isSuccessful ->  authorizationServiceClient.connect(details)
        // 400, 403 and 409 all map to one result. Any other failing code is UnknownError.
        responseCode == 403 || responseCode == 400  || responseCode == 409  -> {
            ConnectResult.UserExistsOrInvalidDetails(details, conversationId)
        }
        else -> ConnectResult.UnknownError(details, conversationId)
    }
}
