/*
 * Supplies the Feature interface with its own key string, the RECOMMENDED_RESTAURANTS_SEE_ALL flag
 * and both injected managers, separate from RecommendedRestaurantsFeature.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class RecommendedRestaurantsSeeAllFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        /**
         * This is a separate literal, not built from RecommendedRestaurantsFeature.KEY, so
         * renaming one key leaves the other as it is.
         */
        const val KEY = "feature_recommended_restaurants_see_all"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.RECOMMENDED_RESTAURANTS_SEE_ALL
}
