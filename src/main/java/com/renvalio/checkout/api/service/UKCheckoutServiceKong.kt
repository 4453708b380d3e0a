/*
 * Retrofit endpoints for the UK checkout on the Kong routes, covering payment capabilities, basket
 * contact details and order time, order creation, order status, and Google Pay or PayPal payment.
 * Every call takes a tenant path segment and sends Requires-User-Auth: true. Being suspend
 * functions, they return the parsed body on success and throw retrofit2.HttpException on a non-2xx
 * status, which is the case ContactDetailsErrorMapper reports as UnhandledHttpError.
 */
package com.renvalio.checkout.api.service

import com.renvalio.checkout.api.service.model.request.ContactDetailsUkNetKong
import com.renvalio.checkout.api.service.model.request.CreateOrderDetailsNetKong
import com.renvalio.checkout.api.service.model.request.FulfilmentTimeslotUkNetKong
import com.renvalio.checkout.api.service.model.request.RequestGenericCheckout
import com.renvalio.checkout.api.service.model.response.uk.PaymentOptionsResponseKong
import com.renvalio.checkout.api.service.model.response.uk.ResponseCreateOrderNetKong
import com.renvalio.checkout.api.service.model.response.uk.ResponseGenericCheckout
import com.renvalio.checkout.api.service.model.response.uk.ResponseInflightOrderNetKong
import com.renvalio.checkout.api.service.model.response.uk.ResponseSetFulfilmentTimeSlotNetKong
import com.renvalio.checkout.api.service.model.response.uk.ResponseUpdateContactDetailsNetKong
import com.renvalio.network.KotlinXSerialization

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UKCheckoutServiceKong {

    @GET("/applications/paymentcapabilities/{tenant}/restaurant/{restaurantId}")
    @KotlinXSerialization
    @Headers("Requires-User-Auth: true")
    suspend fun getPaymentOptions(
        @Path("tenant") tenant: String,
        @Path("restaurantId") restaurantId: String,
        @Query("serviceType") serviceType: String,
    ): PaymentOptionsResponseKong

    /**
     * Both tenant and basketId are substituted into the path and URL-encoded by Retrofit. The
     * details travel as the request body.
     */
    @POST("/consumers/me/{tenant}/baskets/{basketId}/orderaddress")
    @Headers("Requires-User-Auth: true")
    suspend fun updateContactDetails(
        @Path("tenant") tenant: String,
        @Path("basketId") basketId: String,
        @Body contactDetailsUkNetKong: ContactDetailsUkNetKong
    ): ResponseUpdateContactDetailsNetKong

    /**
     * Sets the order time by posting a body, unlike UkCheckoutService.setFulfilmentTimeSlot, which
     * sends time and asap as query parameters.
     */
    @POST("/consumers/me/{tenant}/baskets/{basketId}/ordertime")
    @Headers("Requires-User-Auth: true")
    suspend fun setFulfilmentTimeSlot(
        @Path("tenant") tenant: String,
        @Path("basketId") basketId: String,
        @Body fulfilmentTimeSlotUkNetKong: FulfilmentTimeslotUkNetKong
    ): ResponseSetFulfilmentTimeSlotNetKong

    /**
     * The feature header value is supplied per call through featureHeader, while the versioned
     * Content-Type is fixed by the annotation.
     */
    @POST("/applications/consumerorders/{tenant}")
    @Headers("Requires-User-Auth: true", "Content-Type: application/json;v=1")
    suspend fun createOrder(
        @Path("tenant") tenant: String,
        @Header("x-je-feature") featureHeader: String,
        @Body createOrderDetails: CreateOrderDetailsNetKong,
    ): ResponseCreateOrderNetKong

    /**
     * Fetches the status of one order, with a fixed Accept-Version header pinning the response
     * format.
     */
    @GET("consumer/me/orders/{tenant}/{orderId}/status")
    @Headers("Requires-User-Auth: true", "Accept-Version: 2019-05")
    suspend fun getOrderStatus(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String
    ): ResponseInflightOrderNetKong

    /**
     * Google Pay and PayPal share this URL. The two methods differ only in body type, so the
     * request shape selects the payment method.
     */
    @POST("/payment/checkout/{tenant}/orders/{orderId}")
    @Headers("Requires-User-Auth: true")
    suspend fun payWithGenericCheckoutGooglePay(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String,
        @Body request: RequestGenericCheckout.GooglePay,
    ): ResponseGenericCheckout

    @POST("/payment/checkout/{tenant}/orders/{orderId}")
    @Headers("Requires-User-Auth: true")
    suspend fun payWithGenericCheckoutPayPal(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String,
        @Body request: RequestGenericCheckout.PayPal
    ): ResponseGenericCheckout
}
