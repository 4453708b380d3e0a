/*
 * Restaurant entry of a dish search; a missing isPromoted field decodes as null.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

@Serializable
data class ApiDishSearchRestaurant(
    val restaurantId: String,
    val isPromoted: Boolean? = null,
    val products: List<ApiDishSearchProduct>,
)
