/*
 * Describes the orders countdown timer as a Feature with one fixed experiment key and a local
 * flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

class CountdownTimerFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * KEY is a compile-time constant, so it can be used here even though the companion is declared
     * further down.
     */
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.ORDERS_COUNTDOWN_TIMER

    companion object {
        const val KEY = "feature_orders_countdown_timer"
    }
}
