/*
 * Wires the injected managers, the GOOGLE_PAY_VOUCHER flag and a constant remote key into the
 * Feature contract, the same way as the other fixed-key features.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

open class GooglePayVoucherFeature @Inject constructor(
    experimentManager: ExperimentManager,
    featureFlagManager: FeatureFlagManager,
) : Feature {
    companion object {
        /**
         * Declared before the overrides, but a const is fixed at compile time, so
         * optimizelyFeatureKey reads it whatever the member order.
         */
        const val KEY = "feature_google_pay_voucher"
    }

    override val experimentManager = experimentManager

    override val featureFlagManager = featureFlagManager

    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.GOOGLE_PAY_VOUCHER
}
