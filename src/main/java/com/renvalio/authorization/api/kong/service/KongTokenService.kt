/*
 * One Deferred call fetches a client token; callers await it and read the Response themselves.
 */
package com.renvalio.authorization.api.kong.service

import com.renvalio.authorization.api.kong.service.model.api.ApiKongTokenResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The gateway's client-credentials token endpoint; [pathRoot] is "identity" for the UK and "auth"
 * elsewhere.
 */
interface KongTokenService {

    /**
     * The leading slash resolves against the host root of the base URL, dropping any path the base
     * URL has; a null grant type leaves out the X-Grant-Type header.
     */
    @FormUrlEncoded
    @POST("/{pathRoot}/connect/token")
    fun getClientTokenAsync(
        @Path("pathRoot") pathRoot: String,
        @Header("Authorization") authorisation: String,
        @Header("X-Grant-Type") grantType: String?,
        @FieldMap params: Map<String, String>
    ): Deferred<Response<ApiKongTokenResponse>>
}
