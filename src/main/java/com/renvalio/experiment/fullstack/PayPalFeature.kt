/*
 * Provides the Feature interface with the injected managers, a constant key string and a Flag
 * entry; the class is the only open one here.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

/**
 * Declared open, so subclasses may override the injected managers or either value, since override
 * members stay open unless marked final.
 */
open class PayPalFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    companion object {
        const val KEY = "feature_paypal_payments"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.PAYPAL_PAYMENTS
}
