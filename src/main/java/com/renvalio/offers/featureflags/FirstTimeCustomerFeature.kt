/*
 * A feature toggle for the first-time customer card. It pairs the FIRST_TIME_CUSTOMER_CARD flag
 * with a fixed remote key through Feature's default evaluation.
 */
package com.renvalio.offers.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class FirstTimeCustomerFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * The key is the same in every country, unlike the per-country key in
     * EmptyViewWithSerpCtaFeature.
     */
    override val optimizelyFeatureKey = KEY
    override val featureFlag: Flag = Flag.FIRST_TIME_CUSTOMER_CARD

    override fun isFeatureEnabled(): Boolean {
        return super.isFeatureEnabled()
    }

    companion object {
        const val KEY = "feature_first_time_customer_card"
    }
}
