/*
 * Retrofit declarations for sign-up, forgotten and reset passwords and the list of social
 * providers. Each call returns a Retrofit Response, so error statuses reach the caller as values
 * rather than exceptions. All but getSocialProviders return a Deferred that the caller awaits.
 */
package com.renvalio.authorization.api.accounts.service.intl

import com.renvalio.authorization.api.accounts.service.intl.model.ForgotPasswordRequest
import com.renvalio.authorization.api.accounts.service.intl.model.IntlSocialProvidersResponse
import com.renvalio.authorization.api.accounts.service.intl.model.ResetPasswordRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Account endpoints of the international identity server (the auth Retrofit's base URL).
 */
interface IntlAccountService {

    /**
     * Sign-up goes as a URL-encoded form built from the map, not as a JSON body like the other
     * posts.
     */
    @FormUrlEncoded
    @POST("account/register")
    fun createUser(@FieldMap params: Map<String, String>): Deferred<Response<Void>>

    @POST("account/forgotpassword")
    fun postForgotPasswordRequest(@Body body: ForgotPasswordRequest): Deferred<Response<Void>>

    @GET("account/socialproviders")
    suspend fun getSocialProviders(@Query("tenant") tenant: String): Response<IntlSocialProvidersResponse>

    /**
     * Retrofit URL-encodes the update token before it becomes a path segment.
     */
    @POST("account/resetpassword/{updateToken}")
    fun postResetPasswordRequest(
        @Path("updateToken") updateToken: String,
        @Body body: ResetPasswordRequest
    ): Deferred<Response<Void>>
}
