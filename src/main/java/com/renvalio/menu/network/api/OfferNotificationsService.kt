package com.renvalio.menu.network.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import com.renvalio.menu.network.model.OfferNotifications

/**
 * Each restaurant id is sent as its own restaurantIds parameter. optionalProperties defaults to
 * offerMenuItems unless the caller passes another value.
 */
interface OfferNotificationsService {
    /**
     * Returns details of offers that are active for the supplied restaurants
     *
     * @param optionalProperties optional properties to be returned in the response
     *
     */
    @GET("consumeroffers/notifications/{tenant}")
    suspend fun offerNotifications(
        @Path("tenant") tenant: String,
        @Query("restaurantIds") restaurantIds: List<String>,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Query("optionalProperties") optionalProperties: String = "offerMenuItems",
    ): OfferNotifications

    companion object
}
