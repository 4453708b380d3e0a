/*
 * Binds the in-app reviews feature to its string key and its Flag value, and injects both managers
 * for the Feature contract. The companion KEY and the key override hold the same string.
 */
package com.renvalio.orders.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class InAppReviewsFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
): Feature {
    companion object {
        const val KEY = "feature_in_app_reviews"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag = Flag.IN_APP_REVIEWS
}
