package com.renvalio.restaurantinfo.config

import com.renvalio.configuration.CountryCode

/**
 * The restaurant info settings of each country: where the hygiene rating scheme explains itself.
 */
class RestaurantInfoConfig {

    fun getConfig(countryCode: CountryCode): CountryRestaurantInfoConfig = when (countryCode) {
        CountryCode.UK -> CountryRestaurantInfoConfig(defaultFsaUrl = "https://ratings.food.gov.uk")
        else -> CountryRestaurantInfoConfig(defaultFsaUrl = "")
    }
}
