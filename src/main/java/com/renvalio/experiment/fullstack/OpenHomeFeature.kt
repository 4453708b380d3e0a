/*
 * Ties the open-home feature to one fixed key with no country input, so every market shares it,
 * paired with the HOME_OPEN flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class OpenHomeFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    /**
     * Reusing the companion KEY keeps this property and outside references identical.
     */
    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.HOME_OPEN

    companion object {
        const val KEY = "feature_open_home"
    }
}
