/*
 * Pairs a restaurant's display-ready location with its display-ready descriptive info.
 */
package com.renvalio.restaurantinfo.model

data class DisplayRestaurant(
    val location: DisplayRestaurantLocation,
    val info: DisplayRestaurantInfo
)
