/*
 * Declares the checkout HTTP endpoints for Retrofit as suspend functions, each addressed by a
 * tenant and a checkout id filled into the path. Every call carries the shared JSON content-type
 * header plus the auth and error headers listed in its annotation. Because each method returns the
 * body type directly, Retrofit raises a non-success response as an exception rather than returning
 * it.
 */
package com.renvalio.checkout.apicheckoutdetails.client

import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateNotesRequestBody
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequestBody
import com.renvalio.checkout.apicheckoutdetails.model.response.CheckoutResponse
import com.renvalio.checkout.apicheckoutdetails.model.response.CheckoutUpdateResponse
import com.renvalio.checkout.apicheckoutdetails.model.response.FulfilmentTimesResponse
import com.renvalio.network.KotlinXSerialization
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface CheckoutDetailsService {

    @KotlinXSerialization
    @GET("/checkout/{tenant}/{checkoutId}")
    @Headers(HEADER_CONTENT_TYPE, "Requires-User-Auth: true", "Error-Reponse: true")
    suspend fun getCheckout(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String,
    ): CheckoutResponse

    /**
     * Uses the same tenant and checkout path as getCheckout, with a fulfilment/availabletimes
     * suffix.
     */
    @KotlinXSerialization
    @GET("/checkout/{tenant}/{checkoutId}/fulfilment/availabletimes")
    @Headers(HEADER_CONTENT_TYPE, "Requires-User-Auth: true", "Error-Reponse: true")
    suspend fun getFulfilmentTimes(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String,
    ): FulfilmentTimesResponse

    @KotlinXSerialization
    @PATCH("/checkout/{tenant}/{checkoutId}")
    @Headers(HEADER_CONTENT_TYPE, "Requires-User-Auth: true", "Error-Reponse: true")
    suspend fun updateCheckout(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String,
        @Body checkoutUpdateRequest: List<CheckoutUpdateRequestBody>
    ): CheckoutUpdateResponse

    /**
     * Sends to the same PATCH path as updateCheckout, and its body is also a JSON array of
     * entries; only the element type differs.
     */
    @KotlinXSerialization
    @PATCH("/checkout/{tenant}/{checkoutId}")
    @Headers(HEADER_CONTENT_TYPE, "Requires-User-Auth: true", "Error-Reponse: true")
    suspend fun updateNotesCheckout(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String,
        @Body checkoutUpdateRequest: List<CheckoutUpdateNotesRequestBody>
    ): CheckoutUpdateResponse
}
