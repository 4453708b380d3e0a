/*
 * Ties the open-restaurants header clear-filters feature to an experiment key and a local Flag
 * through the Feature contract, and holds the injected managers its overrides require.
 */
package com.renvalio.serp.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class OpenRestaurantsHeaderClearFiltersFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.SERP_OPEN_RESTAURANTS_HEADER_CLEAR_FILTERS

    companion object {
        /**
         * The key text differs from the class and flag names, so it has to be matched exactly as
         * written rather than derived from them.
         */
        const val KEY = "feature_filter_by_anything_clear_filters"
    }
}
