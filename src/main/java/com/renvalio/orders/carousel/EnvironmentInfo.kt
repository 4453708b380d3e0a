package com.renvalio.orders.carousel

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment

/**
 * Holds a country code and an environment together as one value.
 */
data class EnvironmentInfo(val countryCode: CountryCode, val environment: Environment)
