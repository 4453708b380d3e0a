package com.renvalio.authorization.api.authorize.service

import com.renvalio.authorization.api.authorize.service.model.AuthorizationResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The OAuth token endpoint: [path] is "identity" for the UK and "auth" elsewhere. Every status comes
 * back as a Response, so AuthorizationResponseMapper can read 400/401/403 bodies and headers.
 */
interface AuthorizationService {

    @FormUrlEncoded
    @POST("{path}/connect/token")
    suspend fun connect(
        @Path("path") path: String,
        @Header("Authorization") authorization: String,
        @Header("X-Recaptcha-Response") recaptchaResponse: String?,
        @Header("X-Grant-Type") grantType: String,
        @FieldMap connectionParams: Map<String, String>
    ): Response<AuthorizationResponse>
}
