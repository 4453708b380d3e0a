/*
 * Injectable feature definition binding its experiment key to its matching Flag value; both
 * managers that Feature declares come in through the constructor.
 */
package com.renvalio.menu.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class MenuStarbucksAllergensFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.MENU_STARBUCKS_ALLERGENS

    companion object {
        /**
         * As a const, the key is available statically, without constructing the feature.
         */
        const val KEY = "feature_menu_starbucks_allergens"
    }
}
