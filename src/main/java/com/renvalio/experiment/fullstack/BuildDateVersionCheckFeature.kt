/*
 * Reads two build-age update thresholds, in days, as integer variables of one fixed experiment
 * key. Both public getters go through a single private reader that substitutes a default.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

open class BuildDateVersionCheckFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String = "feature_build_date_version_check"
    override val featureFlag: Flag = Flag.BUILD_DATE_VERSION_CHECK_FEATURE

    // Negative values from the experiment fall back to the given default.
    private fun readFeatureVariable(name: String, defaultValue: Int): Int {
        val value = experimentManager.getFeatureVariableInteger(optimizelyFeatureKey, name)
        // Zero is kept as a real value, so only negative results fall back. For example, an
        // experiment returning -1 for force_update_days gives 180, and 0 gives 0.
        return if (value >= 0) value else defaultValue
    }

    /**
     * No value is cached. Each call queries the experiment manager again.
     */
    fun forceUpdateThreshold(): Int =
        readFeatureVariable("force_update_days", 180)

    fun recommendedUpdateThreshold(): Int =
        readFeatureVariable("recommended_update_days", 90)

}
