/*
 * Holds one country's restaurant info setting, the default FSA URL string.
 */
package com.renvalio.restaurantinfo.config

data class CountryRestaurantInfoConfig(
    val defaultFsaUrl: String
)
