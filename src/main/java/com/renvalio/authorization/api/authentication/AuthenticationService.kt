/*
 * A single suspend call posts a form to connect/token and returns the raw Response, so error
 * statuses come back as values.
 */
package com.renvalio.authorization.api.authentication

import com.renvalio.authorization.api.authorize.service.model.AuthorizationResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Exchanges a one-time code (OTAC) for tokens on the authentication API.
 */
interface AuthenticationService {

    /**
     * The grant type goes both as the X-Grant-Type header and as the grant_type field, each passed
     * separately; an omitted scope becomes DEFAULT_SCOPE.
     */
    @FormUrlEncoded
    @POST("connect/token")
    suspend fun createAccessToken(
        @Header("X-Grant-Type") grantTypeHeader: String,
        @Field("grant_type") grantType: String,
        @Field("otac") otac: String,
        @Field("tenant") tenant: String,
        @Field("client_id") clientId: String,
        @Field("scope") scope: String = DEFAULT_SCOPE
    ): Response<AuthorizationResponse>

    companion object {
        // Three space-separated scopes, sent as one form value.
        const val DEFAULT_SCOPE = "openid mobile_scope offline_access"
    }
}
