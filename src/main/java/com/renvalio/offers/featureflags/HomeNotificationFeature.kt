/*
 * Describes the home notification card feature for injection, pairing a fixed experiment key with
 * the HOME_NOTIFICATION_CARD flag and exposing both injected managers through the Feature
 * contract.
 */
package com.renvalio.offers.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature

import javax.inject.Inject

class HomeNotificationFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    companion object {
        const val KEY = "feature_home_notification_text_only_card"
    }

    /**
     * The key is a constant, so the lookup is the same in every market, unlike
     * HomePromotion2Feature.
     */
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag
        get() = Flag.HOME_NOTIFICATION_CARD
}
