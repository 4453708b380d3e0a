/*
 * Declares a suspending Retrofit search of one restaurant's menu by term, localised by the
 * Accept-Language header. Each excluded result type becomes its own repeated query parameter, and
 * callers get the raw Response so they can check the status and body.
 */
package com.renvalio.menu.network.api

import network.ApiRequest

import com.renvalio.menu.network.model.MenuSearchBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

interface MenuSearchService {

    @ApiRequest
    @GET("search/menu/{tenant}/{restaurantId}")
    suspend fun getMenuItemsByQuery(
        @Path("tenant") tenant: String,
        @Path("restaurantId") restaurantId: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Query("searchTerm") query: String,
        @Query("excluded-result-types") excludedResultTypes: List<String>
    ): Response<MenuSearchBody>
}
