/*
 * Holds a restaurants response decoded with kotlinx.serialization; the four list fields have no
 * defaults, so a missing key fails decoding, while the nullable fields become null when absent.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.renvalio.serp.screen.model.network.serialization.RestaurantsJsonSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Restaurants is read through RestaurantsJsonSerializer; deliveryFees and promotedPlacement lack
 * SerialName, so their JSON keys match the property names.
 */
@Serializable
data class ApiRestaurantsResponse(
    @SerialName("Restaurants")
    @Serializable(with = RestaurantsJsonSerializer::class)
    val restaurants: List<ApiRestaurant>,
    @SerialName("RestaurantSets")
    val restaurantSets: List<ApiRestaurantSet>,
    @SerialName("CuisineSets")
    val cuisineSets: List<ApiCuisineSet>,
    @SerialName("Dishes")
    val dishes: List<ApiDish>,
    @SerialName("MetaData")
    val metadata: ApiMetadata? = null,
    @SerialName("ShortResultText")
    val shortResultText: String? = null,
    val deliveryFees: ApiDeliveryFeesRestaurants? = null,
    val promotedPlacement: ApiPromotedPlacement? = null,
)
