/*
 * The top-level menu document holds the menu version, restaurant and country identifiers,
 * restaurant info, the menus, and the URLs for item and item-detail data, each read by Gson from
 * its annotated JSON key.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class MenuManifest(
        @SerializedName("MenuVersion")
        val menuVersion: String,
        @SerializedName("RestaurantId")
        val restaurantId: String,
        @SerializedName("CountryCode")
        val countryCode: String,
        @SerializedName("RestaurantInfo")
        val restaurantInfo: RestaurantInfo,
        @SerializedName("Menus")
        val menus: List<Menu>,
        @SerializedName("ItemsUrl")
        val itemsUrl: String,
        @SerializedName("ItemDetailsUrl")
        val itemDetailsUrl: String
)
