/*
 * Binds the injected managers and the GLOBAL_REGISTRATION flag to the Feature contract under one
 * fixed key, so the key is the same in every market.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

open class GlobalAccountRegistrationFeature @Inject constructor(
    experimentManager: ExperimentManager,
    featureFlagManager: FeatureFlagManager,
) : Feature {
    override val experimentManager = experimentManager

    override val featureFlagManager = featureFlagManager

    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.GLOBAL_REGISTRATION

    companion object {
        /**
         * A compile-time constant, so callers can read the key without building an instance; the
         * class is open, so subclasses may override its members.
         */
        const val KEY = "feature_global_registration"
    }
}
