/*
 * Holds one AppConfiguration for each Environment key.
 */
package com.renvalio.configuration

import com.renvalio.configuration.network.Environment

data class EnvironmentAppConfigurations(val configs: Map<Environment, AppConfiguration>)
