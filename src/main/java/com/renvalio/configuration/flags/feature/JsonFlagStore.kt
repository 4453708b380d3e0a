/*
 * Answers per-country feature flags from parsed JSON flag values. When a country does not list a
 * flag, it falls back to the "default" country entry.
 */
package com.renvalio.configuration.flags.feature

import com.renvalio.configuration.flags.FlagValue
import com.renvalio.configuration.flags.FlagValues

class JsonFlagStore(private val flagValues: FlagValues?) {

    companion object {
        private const val DEFAULT_COUNTRY = "default"
    }

    /**
     * Construction fails with IllegalArgumentException when the flag values are null.
     */
    init {
        requireNotNull(flagValues) { "Unable to read features configuration, null FlagValues" }
    }

    private fun lookupFlagValue(country: String, featureName: String): FlagValue {
        // A named country starts as DISABLED, meaning not found, while the default country starts
        // as FALSE, so a missing default entry reads as off.
        var flagValue = FlagValue.DISABLED
        val defaultValue = DEFAULT_COUNTRY == country
        if (defaultValue) {
            flagValue = FlagValue.FALSE
        }
        var countryFeatures: Map<String, Boolean>? = null
        if (flagValues?.countryFeatureFlags != null) {
            countryFeatures = flagValues.countryFeatureFlags[country]
        }
        if (countryFeatures != null) {
            val flagEnabled = countryFeatures[featureName]
            if (flagEnabled != null) {
                flagValue = if (flagEnabled) FlagValue.TRUE else FlagValue.FALSE
            }
        }
        return flagValue
    }

    /**
     * Never returns DISABLED. For example, country de without the flag and default set to true
     * gives TRUE; if neither lists the flag, the result is FALSE.
     */
    fun getValue(countryCode: String, featureName: String): FlagValue {
        var flagValue = lookupFlagValue(countryCode, featureName)
        if (flagValue == FlagValue.DISABLED) {
            flagValue = lookupFlagValue(DEFAULT_COUNTRY, featureName)
        }
        return flagValue
    }
}
