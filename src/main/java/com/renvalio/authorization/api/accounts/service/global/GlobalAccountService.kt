/*
 * Declares the Retrofit endpoints for consumer accounts under a tenant path: creating full or
 * guest accounts, counting accounts that match an email and account type, and the password-reset
 * flow. The reset flow is three calls that share one token: resetPassword starts it,
 * getPasswordResetFlow looks it up, and changePassword sets the new password. The mapper classes
 * turn the raw Response objects of these calls into result types.
 */
package com.renvalio.authorization.api.accounts.service.global

import com.renvalio.authorization.api.accounts.service.global.model.ChangePasswordRequest
import com.renvalio.authorization.api.accounts.service.global.model.CreateAccountRequest
import com.renvalio.authorization.api.accounts.service.global.model.CreateAccountResponse
import com.renvalio.authorization.api.accounts.service.global.model.CreateGuestAccountRequest
import com.renvalio.authorization.api.accounts.service.global.model.ResetPasswordFlowResponse
import com.renvalio.authorization.api.accounts.service.global.model.ResetPasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GlobalAccountService {

    @POST("/consumers/{tenant}")
    suspend fun createAccount(
        @Path("tenant") tenant: String,
        @Body request: CreateAccountRequest
    ): Response<CreateAccountResponse>

    /**
     * Posts to the same path as createAccount. Because the return type is not wrapped in Response,
     * Retrofit throws HttpException on a non-2xx status instead of returning the code.
     */
    @POST("/consumers/{tenant}")
    suspend fun createGuestAccount(
        @Path("tenant") tenant: String,
        @Body request: CreateGuestAccountRequest
    ): CreateAccountResponse

    @GET("/consumers/{tenant}/?count")
    suspend fun getAccountsCount(
        @Path("tenant") tenant: String,
        @Query("emailAddress") emailAddress: String,
        @Query("accountType") accountType: String,
    ): Response<Int>

    /**
     * Only this call sends the v=2.0 media-type parameter with its JSON body; the other calls use
     * the converter's default content type.
     */
    @Headers("Content-Type: application/json; v=2.0; charset=utf-8")
    @POST("/consumers/{tenant}/password-resets")
    suspend fun resetPassword(
        @Path("tenant") tenant: String,
        @Body request: ResetPasswordRequest
    ): Response<Void>

    @GET("/consumers/{tenant}/password-resets/{token}")
    suspend fun getPasswordResetFlow(
        @Path("tenant") tenant: String,
        @Path("token") token: String
    ): Response<ResetPasswordFlowResponse>

    @PUT("/consumers/{tenant}/password-resets/{token}")
    suspend fun changePassword(
        @Path("tenant") tenant: String,
        @Path("token") token: String,
        @Body password: ChangePasswordRequest
    ): Response<Void>

}
