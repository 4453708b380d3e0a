/*
 * Declares a Feature by pairing a string key with Flag.SERP_IMPRESSIONS_ANALYTICS_DATA. Both
 * managers come from the injected constructor.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class SerpImpressionAnalyticsDataFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    /**
     * This key spells impressions in the plural, unlike the class name, so any lookup must use
     * this exact text.
     */
    override val optimizelyFeatureKey: String = "feature_serp_impressions_analytics_data"
    override val featureFlag: Flag = Flag.SERP_IMPRESSIONS_ANALYTICS_DATA
}
