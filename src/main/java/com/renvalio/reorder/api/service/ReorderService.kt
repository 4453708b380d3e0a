package com.renvalio.reorder.api.service

import com.renvalio.reorder.api.model.ReorderResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Makes a new basket holding the items of a past order.
 */
interface ReorderService {
    @Headers("Requires-User-Auth: true")
    @POST("consumer/me/orders/{tenant}/{orderId}/reorder")
    suspend fun reorder(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String
    ): ReorderResponse
}
