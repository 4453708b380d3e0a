/*
 * Serializable search-result model for one restaurant: its id, a promoted flag, and its list of
 * products.
 */
package com.renvalio.serp.shared.api.model.textsearch

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurantId
import kotlinx.serialization.Serializable

@Serializable
data class ApiTextSearchRestaurant(
    val restaurantId: ApiRestaurantId,
    val isPromoted: Boolean,
    val products: List<ApiTextSearchProduct>,
)
