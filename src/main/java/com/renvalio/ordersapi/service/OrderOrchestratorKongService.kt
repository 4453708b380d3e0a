/*
 * Declares the Retrofit endpoints for one consumer's own orders: fetching an order's details, its
 * status and a page of its order history, and posting a review. Each method only builds a Call,
 * and nothing is sent until the caller executes or enqueues it. Every request is scoped by a
 * tenant path segment and sends the same two fixed headers.
 */
package com.renvalio.ordersapi.service

import com.renvalio.ordersapi.model.ConsumerReview
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.model.StatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderOrchestratorKongService {

    @GET("consumer/me/orders/{tenant}/{orderId}")
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    fun getOrderDetails(@Path("tenant") tenant: String, @Path("orderId") orderId: String): Call<Order>

    @GET("consumer/me/orders/{tenant}/{orderId}/status")
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    fun getOrderStatus(@Path("tenant") tenant: String, @Path("orderId") orderId: String): Call<StatusResponse>

    /**
     * The pagination token is sent in the query string as the pagination parameter.
     */
    @GET("consumer/me/orders/{tenant}")
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    fun getOrdersHistory(@Path("tenant") tenant: String, @Query("pagination") paginationToken: String): Call<OrderHistoryResponse>

    @POST("consumer/me/orders/{tenant}/{orderId}/review")
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    fun sendConsumerReview(
            @Path("tenant") tenant: String,
            @Path("orderId") orderId: String,
            @Body consumerReview: ConsumerReview
    ): Call<Unit>
}
