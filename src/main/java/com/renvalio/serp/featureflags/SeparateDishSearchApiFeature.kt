/*
 * Pairs the separate dish search API feature's experiment key with its local Flag through the
 * Feature contract, and exposes the injected experiment and flag managers that Feature's overrides
 * require.
 */
package com.renvalio.serp.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class SeparateDishSearchApiFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.SERP_SEPARATE_DISH_SEARCH_API

    companion object {
        /**
         * The getter returns this constant, so the key can also be used directly.
         */
        const val KEY = "feature_serp_separate_dish_search_api"
    }
}
