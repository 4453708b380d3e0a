/*
 * Gives the Feature interface its four required values: the two managers from the injector, a
 * constant key string and the matching Flag entry.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class OrdersTimeBandsPostOrderFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        /**
         * Kept in the companion object so the same string serves both as the instance's key and as
         * a static reference point.
         */
        const val KEY = "feature_orders_time_bands_post_order"
    }

    override val featureFlag: Flag = Flag.ORDERS_TIME_BANDS_POST_ORDER
    override val optimizelyFeatureKey: String = KEY
}
