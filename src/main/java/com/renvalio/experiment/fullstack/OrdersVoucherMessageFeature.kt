/*
 * Binds a constant key string and a Flag value to the Feature interface, with both managers
 * supplied through constructor injection and no further behaviour.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class OrdersVoucherMessageFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        /**
         * Readable as OrdersVoucherMessageFeature.KEY from outside, which keeps other references
         * in step with the key this instance reports.
         */
        const val KEY = "feature_orders_voucher_message"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.ORDERS_VOUCHER_MESSAGE
}
