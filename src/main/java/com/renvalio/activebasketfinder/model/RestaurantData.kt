/*
 * Wraps a single network Restaurant in an immutable data class.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.activebasketfinder.network.model.Restaurant

internal data class RestaurantData(
    val restaurant: Restaurant
)
