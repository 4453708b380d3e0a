/*
 * Holds the top-level home content payload, which Gson fills from capitalised JSON keys; only
 * restaurants is declared non-null, while the restaurant sets, cuisine sets and views may be
 * absent.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class HomeContentResponse(
    @SerializedName("Restaurants")
    val restaurants: List<ApiRestaurant>,
    @SerializedName("RestaurantSets")
    val restaurantSets: List<ApiRestaurantSet>?,
    @SerializedName("CuisineSets")
    val cuisineSets: List<ApiCuisineSet>?,
    @SerializedName("Views")
    val views: List<ApiView>?
)
