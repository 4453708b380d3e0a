/*
 * Injectable feature definition pairing a string experiment key with
 * Flag.MENU_DEAL_VARIATION_DESCRIPTION; its constructor takes the two managers that the Feature
 * interface declares.
 */
package com.renvalio.menu.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class MenuDealVariationDescriptionFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.MENU_DEAL_VARIATION_DESCRIPTION

    companion object {
        /**
         * Because the key is const, other code can read it without constructing the feature.
         */
        const val KEY = "feature_menu_deal_variation_description"
    }
}
