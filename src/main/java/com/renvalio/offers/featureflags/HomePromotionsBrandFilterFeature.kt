/*
 * Declares a home promotion brand filter as a Feature that pairs a local flag with one fixed
 * remote key and the injected managers. It defines no feature variables of its own.
 */
package com.renvalio.offers.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class HomePromotionsBrandFilterFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
): Feature {

    companion object {
        const val KEY = "feature_home_promotion_brand_filter"
    }

    private val featureKey = KEY

    override val featureFlag: Flag = Flag.HOME_PROMOTION_CARD_BRAND_FILTER

    /**
     * Reads the stored constant, which is identical to KEY.
     */
    override val optimizelyFeatureKey: String
        get() = featureKey
}
