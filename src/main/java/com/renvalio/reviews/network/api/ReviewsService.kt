package com.renvalio.reviews.network.api

import com.renvalio.reviews.network.model.MenuManifest
import com.renvalio.reviews.network.model.MenuOverride
import com.renvalio.reviews.network.model.ReviewsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The reviews of a restaurant, a page at a time, and the restaurant's name and rating for the
 * reviews deep link.
 */
interface ReviewsService {
    /**
     * One page of a restaurant's reviews; pageNumber counts from 0.
     */
    @GET("restaurant/{country_code}/{restaurant_id}/reviews")
    fun getReviews(
        @Path("country_code") countryCode: String,
        @Path("restaurant_id") restaurantId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ReviewsResponse>

    /**
     * The menu manifest of a restaurant, from the menu CDN.
     */
    @GET
    suspend fun getMenuManifest(@Url manifestUrl: String): MenuManifest

    /**
     * The dynamic part of a restaurant's menu, which holds its rating.
     */
    @GET("restaurant/{country_code}/{restaurant_id}/menu/dynamic")
    suspend fun getMenuOverride(
        @Path("country_code") countryCode: String,
        @Path("restaurant_id") restaurantId: String,
        @Query("areaId") areaId: String?,
        @Query("latLong") latLong: String?,
        @Query("orderTime") orderTime: String?
    ): MenuOverride
}
