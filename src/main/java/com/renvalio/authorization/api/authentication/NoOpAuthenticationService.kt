/*
 * Implements AuthenticationService without any network call: createAccessToken ignores its
 * arguments and returns a 403 error response with a fixed message body, which
 * AuthorizationResponseMapper maps to IncapsulaBlockError.
 */
package com.renvalio.authorization.api.authentication

import com.renvalio.authorization.api.authorize.service.model.AuthorizationResponse
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

object NoOpAuthenticationService : AuthenticationService {
    override suspend fun createAccessToken(
        grantTypeHeader: String,
        grantType: String,
        otac: String,
        tenant: String,
        clientId: String,
        scope: String
    ): Response<AuthorizationResponse> =
            Response.error(HTTP_FORBIDDEN, "Method not implemented: NoOpAuthenticationService".toResponseBody())
}
