package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

interface Feature {
    val optimizelyFeatureKey: String
    val featureFlag: Flag
    val experimentManager: ExperimentManager
    val featureFlagManager: FeatureFlagManager

    /**
     * Both checks must pass; && short-circuits, so the experiment manager is not asked when the
     * flag is off.
     */
    fun isFeatureEnabled(): Boolean {
        return featureFlagManager.isFlagEnabled(featureFlag) && experimentManager.isFeatureEnabled(optimizelyFeatureKey)
    }
}
