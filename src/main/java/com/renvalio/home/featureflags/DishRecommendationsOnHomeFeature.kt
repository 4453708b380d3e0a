/*
 * Ties one experiment key and one local Flag value to the Feature contract for dish
 * recommendations on home, passing through the injected experiment and flag managers.
 */
package com.renvalio.home.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class DishRecommendationsOnHomeFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.DISH_RECOMMENDATIONS_ON_HOME

    companion object {
        /**
         * The key is a compile-time constant, so other code can read it without an instance.
         */
        const val KEY = "feature_dish_recommendations_on_home"
    }
}
