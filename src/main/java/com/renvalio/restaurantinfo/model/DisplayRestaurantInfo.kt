/*
 * Display data for a restaurant: its description, opening times per service and alcohol license
 * id.
 */
package com.renvalio.restaurantinfo.model

data class DisplayRestaurantInfo(
    val description: String,
    val openingTimesByService: List<DisplayOpeningTimesByService>,
    val alcoholLicenseId: String
)
