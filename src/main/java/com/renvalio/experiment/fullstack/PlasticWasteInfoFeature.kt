/*
 * Hands the Feature interface a constant key string, the PLASTIC_WASTE_INFO_LINK flag and both
 * injected managers, and defines nothing beyond those values.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class PlasticWasteInfoFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        /**
         * The key's wording differs from the Flag name; the two are matched only by being set side
         * by side in this class.
         */
        const val KEY = "feature_plastic_waste_info_url_link"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.PLASTIC_WASTE_INFO_LINK
}
