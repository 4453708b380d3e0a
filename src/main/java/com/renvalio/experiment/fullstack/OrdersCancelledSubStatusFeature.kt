/*
 * Ties the cancelled order sub-status to one fixed key with no country suffix, paired with the
 * ORDERS_CANCELLED_SUB_STATUS flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class OrdersCancelledSubStatusFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    /**
     * Reusing the companion KEY keeps this property and outside references to the key identical.
     */
    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.ORDERS_CANCELLED_SUB_STATUS

    companion object {
        const val KEY = "feature_orders_cancelled_sub_status"
    }
}
