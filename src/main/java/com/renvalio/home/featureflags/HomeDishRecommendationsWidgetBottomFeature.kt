/*
 * Ties one experiment key and one local Flag value to the Feature contract for the home dish
 * recommendations widget at the bottom, passing through the injected experiment and flag managers.
 */
package com.renvalio.home.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class HomeDishRecommendationsWidgetBottomFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.HOME_DISH_RECOMMENDATIONS_WIDGET_BOTTOM

    companion object {
        /**
         * The key is a compile-time constant, so other code can read it without an instance.
         */
        const val KEY = "feature_home_dish_recommendations_widget_bottom"
    }
}
