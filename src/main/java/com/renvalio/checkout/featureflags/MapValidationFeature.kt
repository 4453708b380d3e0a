/*
 * Binds the map validation v3 feature to its remote key and local Flag, and exposes one remote
 * boolean that only takes effect while the feature is enabled.
 */
package com.renvalio.checkout.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import com.renvalio.experiment.fullstack.featureVariableDelegate
import javax.inject.Inject

class MapValidationFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_checkout_map_validation_v3"
    }

    override val optimizelyFeatureKey: String = "feature_checkout_map_validation_v3"

    override val featureFlag: Flag = Flag.CHECKOUT_MAP_VALIDATION

    // Remote feature variable read from the experiment manager
    private val shouldInitialiseInSatelliteMode: Boolean by featureVariableDelegate<Boolean>("shouldInitialiseInSatelliteMode")

    fun shouldInitialiseInSatelliteMode(): Boolean {
        // With the feature off this returns false whatever the variable holds, and &&
        // short-circuits, so the delegated variable is not read at all.
        return isFeatureEnabled() && shouldInitialiseInSatelliteMode
    }
}
