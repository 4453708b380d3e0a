/*
 * Declares the second favourites feature, enabled only when Flag.FAVOURITES2 is on and the
 * experiment manager enables feature_favourites_2. The companion constant KEY exposes that key.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class Favourites2Feature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey = KEY
    override val featureFlag: Flag = Flag.FAVOURITES2

    companion object {
        const val KEY = "feature_favourites_2"
    }
}
