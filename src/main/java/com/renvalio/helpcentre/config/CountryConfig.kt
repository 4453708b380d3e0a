package com.renvalio.helpcentre.config

import com.renvalio.configuration.network.Environment
import com.renvalio.helpcentre.model.consumerhelp.Customisation

/**
 * Config object containing config specific to each country.
 */
data class CountryConfig(
    val networkConfig: Map<Environment, HelpCentreNetworkConfig>,
    val customerServiceConfig: CustomerServiceConfig,
    val customisation: Customisation
)
