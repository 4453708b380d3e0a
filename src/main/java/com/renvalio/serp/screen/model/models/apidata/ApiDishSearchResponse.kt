/*
 * Top-level shape of a dish search reply: a list of restaurants.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

@Serializable
data class ApiDishSearchResponse(
    val restaurants: List<ApiDishSearchRestaurant>,
)
