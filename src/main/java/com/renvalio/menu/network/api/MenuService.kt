package com.renvalio.menu.network.api

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.renvalio.menu.network.model.ItemDetails
import com.renvalio.menu.network.model.Items
import com.renvalio.menu.network.model.MenuManifest
import com.renvalio.menu.network.model.MenuOverride

import retrofit2.Response

interface MenuService {
    /**
     * Get the menu structure manifest
     */
    @GET
    fun getMenuManifest(@Url manifestUrl: String, @Query("as-of") asOf: String?): Deferred<MenuManifest>

    /**
     * Get the products of a menu for a particular category
     */
    @GET
    suspend fun getMenuItems(@Url itemsUrl: String, @Query("as-of") asOf: String?): Items

    /**
     * Get the details of a menu item
     */
    @GET
    suspend fun getMenuItemDetails(@Url itemDetailsUrl: String, @Query("as-of") asOf: String?): ItemDetails

    /**
     * Get the menu Override
     */
    @GET("restaurant/{country_code}/{restaurant_id}/menu/dynamic")
    fun getMenuOverride(
        @Path("country_code") countryCode: String,
        @Path("restaurant_id") restaurantId: String,
        @Query("areaId") areaId: String,
        @Query("latLong") latLong: String?,
        @Query("orderTime") orderTime: String
    ): Deferred<Response<MenuOverride>>

    /**
     * This companion exists only so that extension functions can be declared on
     * MenuService.Companion.
     */
    companion object
}
