/*
 * Ties one Optimizely feature key to one local Flag for checkout's inflight order status Kong API,
 * with both managers injected to satisfy Feature.
 */
package com.renvalio.checkout.features

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature

import javax.inject.Inject

/**
 * Implementation of the Optimizely inflight order status Kong Flag.
 * **/
class InflightStatusKongFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
) : Feature {
    override val optimizelyFeatureKey: String = "feature_checkout_order_inflight_status_kong"
    override val featureFlag = Flag.GLOBAL_CHECKOUT_ORDER_INFLIGHT_KONG_API

    /**
     * Empty companion object; it lets other code declare extension members on the companion.
     */
    companion object
}
