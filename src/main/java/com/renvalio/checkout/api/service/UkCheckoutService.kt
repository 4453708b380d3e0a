/*
 * Retrofit endpoints for the UK basket and order flow, keyed by basketId or orderId rather than
 * tenant: time slots, contact details, payment options, order creation, in-flight orders and
 * Google Pay payment. Every call sends Requires-User-Auth: true. Being suspend functions, they
 * return the parsed body or throw HttpException on a non-2xx status.
 */
package com.renvalio.checkout.api.service

import com.renvalio.checkout.api.service.model.request.ContactDetailsUkNet
import com.renvalio.checkout.api.service.model.request.CreateOrderDetails
import com.renvalio.checkout.api.service.model.request.RequestPayWithGoogle
import com.renvalio.checkout.api.service.model.response.uk.ResponseCreateOrderNet
import com.renvalio.checkout.api.service.model.response.uk.ResponseGetFulfilmentTimeSlots
import com.renvalio.checkout.api.service.model.response.uk.ResponseInFlightOrders
import com.renvalio.checkout.api.service.model.response.uk.ResponsePayWithGoogle
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.checkout.api.service.model.response.uk.ResponseSetFulfilmentTimeSlotNet
import com.renvalio.checkout.api.service.model.response.uk.ResponseUpdateContactDetailsNet

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UkCheckoutService {

    @GET("/baskets/{basketId}/fulfilmenttimeslots")
    @Headers("Requires-User-Auth: true")
    suspend fun getFulfilmentTimeSlots(
        @Path("basketId") basketId: String
    ): ResponseGetFulfilmentTimeSlots

    /**
     * Uses PUT on the basket's contactdetails resource, whereas the Kong and international
     * services POST to an address route.
     */
    @PUT("/baskets/{basketId}/contactdetails")
    @Headers("Requires-User-Auth: true")
    suspend fun updateContactDetails(
        @Path("basketId") basketId: String,
        @Body contactDetailsNet: ContactDetailsUkNet
    ): ResponseUpdateContactDetailsNet

    /**
     * Sends no body. time and asap travel as query parameters, and Retrofit writes the boolean as
     * text, so asap = true appends asap=true.
     */
    @PUT("/baskets/{basketId}/fulfilmenttime")
    @Headers("Requires-User-Auth: true")
    suspend fun setFulfilmentTimeSlot(
        @Path("basketId") basketId: String,
        @Query("time") time: String,
        @Query("asap") asap: Boolean
    ): ResponseSetFulfilmentTimeSlotNet

    /**
     * This is the basket-level lookup. getOrderPaymentOptions below is keyed by order id and adds
     * voucher and filtering parameters.
     */
    @GET("/baskets/{basketId}/paymentOptions")
    @Headers("Requires-User-Auth: true")
    suspend fun getPaymentOptions(
        @Path("basketId") basketId: String,
        @Query("googlePay") googlePay: Boolean,
        @Query("platform") platform: String
    ): ResponsePaymentOptions

    /**
     * All four extra values are non-null query parameters, so Retrofit appends every one of them,
     * for example filterPaymentOptions=false, and a caller cannot leave one out.
     */
    @GET("/orders/{orderId}/paymentOptions")
    @Headers("Requires-User-Auth: true")
    suspend fun getOrderPaymentOptions(
        @Path("orderId") orderId: String,
        @Query("googlePay") googlePay: Boolean,
        @Query("platform") platform: String,
        @Query("voucherCode") voucherCode: String,
        @Query("filterPaymentOptions") filterPaymentOptions: Boolean,
        @Query("selectedPaymentOption") selectedPaymentOption: String
    ): ResponsePaymentOptions

    /**
     * Unlike the Kong createOrder, this sends no tenant, feature header or versioned Content-Type;
     * the body alone describes the order.
     */
    @POST("/orders")
    @Headers("Requires-User-Auth: true")
    suspend fun createOrder(
        @Body createOrderDetails: CreateOrderDetails
    ): ResponseCreateOrderNet

    /**
     * No id is passed, so the request identifies the consumer only through its authentication.
     * Accept-Version is fixed by the annotation.
     */
    @GET("/consumer/inflight-order-status")
    @Headers("Requires-User-Auth: true", "Accept-Version: 6")
    suspend fun getInFlightOrders(): ResponseInFlightOrders

    /**
     * Pays for an existing order by posting RequestPayWithGoogle to that order's pay/google route.
     */
    @POST("/orders/{orderId}/pay/google")
    @Headers("Requires-User-Auth: true")
    suspend fun payWithGoogle(
        @Path("orderId") orderId: String,
        @Body request: RequestPayWithGoogle
    ): ResponsePayWithGoogle
}
