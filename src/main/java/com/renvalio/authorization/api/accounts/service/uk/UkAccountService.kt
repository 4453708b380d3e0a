package com.renvalio.authorization.api.accounts.service.uk

import com.renvalio.authorization.api.accounts.service.uk.model.CreateAccountRequest
import com.renvalio.authorization.api.accounts.service.uk.model.CreateAccountResponse
import com.renvalio.authorization.api.accounts.service.uk.model.TermsResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * UK public account API (the auth Retrofit's base URL): the current terms and sign-up.
 */
interface UkAccountService {

    @GET("terms")
    fun getTerms(): Deferred<Response<TermsResponse>>

    @POST("consumers")
    fun createAccount(@Body request: CreateAccountRequest): Deferred<Response<CreateAccountResponse>>
}
