/*
 * Describes the cheeky Tuesday search results offers feature. Its fixed experiment key is exposed
 * as the constant KEY and is paired with the matching local flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

class CheekyTuesdaySerpOffersFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    companion object {
        const val KEY = "feature_cheeky_tuesday_serp_offers"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.CHEEKY_TUESDAY_SERP_OFFERS
}
