/*
 * Retrofit interface that posts a tracking event body to a full URL supplied by the caller, with
 * no response body expected.
 */
package com.renvalio.serp.screen.model.tracker

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RestaurantTrackerApiService {

    @POST
    fun sendSelectEvent(
        @Url url: String,
        @Body data: RestaurantTrackerEvent
    ): Call<Void>
}
