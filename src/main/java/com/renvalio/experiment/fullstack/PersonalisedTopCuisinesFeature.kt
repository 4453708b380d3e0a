/*
 * Supplies the Feature interface with the two injected managers, a key string and the
 * PERSONALISED_TOP_CUISINES flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class PersonalisedTopCuisinesFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * Written inline with no companion constant, so other code cannot refer to this key through
     * the class; the prefix differs from the class name.
     */
    override val optimizelyFeatureKey: String = "feature_serp_personalised_top_cuisines"
    override val featureFlag: Flag = Flag.PERSONALISED_TOP_CUISINES
}
