/*
 * Declares an open Feature, which subclasses may extend, pairing a string key with
 * Flag.SNOW_PLOW_TRACKER. Both managers come from the injected constructor.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

open class SnowPlowTrackerFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    /**
     * KEY is a compile-time constant in the companion, so code can use it without an instance.
     */
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.SNOW_PLOW_TRACKER

    companion object {
        const val KEY = "feature_snow_plow_tracker"
    }
}
