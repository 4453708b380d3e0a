/*
 * Injectable feature definition matching its experiment key with Flag.MENU_FREE_ITEM; the
 * constructor receives the two managers that Feature declares.
 */
package com.renvalio.menu.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class MenuFreeItemFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.MENU_FREE_ITEM

    companion object {
        /**
         * This compile-time constant is readable without creating the feature.
         */
        const val KEY = "feature_menu_free_item"
    }
}
