/*
 * Picks which arm of the help-centre guiding experiment a caller sees. It pairs a feature key and
 * local flag with a "variant" string read through the Feature delegate, and parses that string
 * into the Variant enum.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class HelpGuidingAutomationTopFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode,
) : Feature {

    enum class Variant {
        CONTROL,
        VARIANT_A,
        VARIANT_B;

        companion object {
            /**
             * Matching is exact and case-sensitive: "Variant_B" gives VARIANT_B, but "VARIANT_B",
             * "variant_b" or any unknown value falls through to CONTROL.
             */
            fun fromString(value: String): Variant {
                return when (value) {
                    "Variant_A" -> VARIANT_A
                    "Variant_B" -> VARIANT_B
                    else -> CONTROL
                }
            }
        }
    }

    override val optimizelyFeatureKey: String = KEY

    override val featureFlag: Flag
        get() = Flag.HELPCENTRE_GUIDING_AUTOMATION_TOP

    // Raw variant name read from the experiment's "variant" feature variable
    private val _variant: String by featureVariableDelegate<String>("variant")

    /**
     * Recomputed on every read, so it follows the current isFeatureEnabled() result. The raw
     * variable is read only when that result is true; otherwise the answer is CONTROL.
     */
    val variant: Variant
        get() = when {
            isFeatureEnabled() -> Variant.fromString(_variant)
            else -> Variant.CONTROL
        }

    companion object {
        const val KEY = "feature_helpcentre_guiding_automation_top"
    }
}
