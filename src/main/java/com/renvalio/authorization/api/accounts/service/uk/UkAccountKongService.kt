/*
 * Retrofit suspend calls against a consumer tenant's password resets: the POST creates a reset,
 * and the PUT addresses one reset by its token. Both return Response<Void>, so callers learn the
 * result from the status code alone.
 */
package com.renvalio.authorization.api.accounts.service.uk

import com.renvalio.authorization.api.accounts.service.uk.model.ChangePasswordRequest
import com.renvalio.authorization.api.accounts.service.uk.model.ResetPasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Kong gateway service for accounts in the UK
 *
 */
interface UkAccountKongService {

    @PUT("/consumers/{$TENANT}/password-resets/{$TOKEN}")
    suspend fun changePassword(
        @Path(TOKEN) token: String,
        @Body password: ChangePasswordRequest,
        @Path(TENANT) tenant: String
    ): Response<Void>

    @POST("/consumers/{$TENANT}/password-resets")
    suspend fun resetPassword(
        @Body request: ResetPasswordRequest,
        @Path(TENANT) tenant: String
    ): Response<Void>

    companion object {
        const val TOKEN = "token"
        const val TENANT = "tenant"
    }
}
