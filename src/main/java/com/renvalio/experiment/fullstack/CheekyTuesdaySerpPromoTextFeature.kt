/*
 * Describes the cheeky Tuesday search results promo text feature. Its experiment key is held in
 * the companion constant KEY and is matched with a local flag of the same purpose.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

class CheekyTuesdaySerpPromoTextFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    companion object {
        const val KEY = "feature_cheeky_tuesday_serp_promo_text"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.CHEEKY_TUESDAY_SERP_PROMO_TEXT
}
