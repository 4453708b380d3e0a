/*
 * Binds a single feature to both an experiment key string and a Flag value, with the experiment
 * and flag managers supplied by injection.
 */
package com.renvalio.ordersapi.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class OrdersDineInFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
) : Feature {

    companion object {
        /**
         * optimizelyFeatureKey returns this same string, so callers can reference the key without
         * an instance.
         */
        const val KEY = "feature_orders_dine_in"
    }

    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.ORDERS_DINE_IN
}
