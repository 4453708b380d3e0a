/*
 * Display address fields plus latitude and longitude coordinates for a restaurant.
 */
package com.renvalio.restaurantinfo.model

data class DisplayRestaurantLocation(
    val address: String,
    val city: String,
    val postcode: String,
    val latitude: Double,
    val longitude: Double
)
