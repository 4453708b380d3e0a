/*
 * Wraps a nullable map from country key to that country's flag Booleans.
 */
package com.renvalio.configuration.flags

data class FlagValues(val countryFeatureFlags: Map<String, Map<String, Boolean>>?)
