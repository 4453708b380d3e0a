/*
 * Declares a Feature by pairing the string key feature_serp_eta_on_cards with
 * Flag.SERP_ETA_ON_CARDS. Both managers come from the injected constructor and meet the Feature
 * contract.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class SerpEtaOnCardsFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = "feature_serp_eta_on_cards"
    override val featureFlag: Flag = Flag.SERP_ETA_ON_CARDS
}
