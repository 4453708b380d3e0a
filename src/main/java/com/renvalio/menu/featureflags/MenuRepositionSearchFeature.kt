/*
 * Injectable feature definition binding its experiment key to Flag.MENU_REPOSITION_SEARCH, with
 * the two managers Feature declares passed in through the constructor.
 */
package com.renvalio.menu.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class MenuRepositionSearchFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.MENU_REPOSITION_SEARCH

    companion object {
        /**
         * The key is declared const, so other code can reference it without an instance.
         */
        const val KEY = "feature_menu_reposition_search"
    }
}
