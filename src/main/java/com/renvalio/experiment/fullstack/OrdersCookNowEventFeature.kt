/*
 * Declares the cook-now event feature by its experiment key and flag, and adds an integer rollOut
 * value.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class OrdersCookNowEventFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_orders_cook_now_event"
    }

    private val rolloutDelegate = OrdersCookNowEventRolloutDelegate("rollout")

    /**
     * Each read goes through the delegate to the experiment manager, using the variable "rollout"
     * under KEY, and nothing is cached.
     */
    val rollOut: Int by rolloutDelegate

    override val optimizelyFeatureKey = KEY

    override val featureFlag: Flag = Flag.ORDERS_COOK_NOW_EVENT
}
