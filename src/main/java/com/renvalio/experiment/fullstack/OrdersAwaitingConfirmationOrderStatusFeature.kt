/*
 * Ties the awaiting-confirmation order status to a single key with no country component, paired
 * with the ORDERS_AWAITING_CONFIRMATION_ORDER_STATUS flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class OrdersAwaitingConfirmationOrderStatusFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.ORDERS_AWAITING_CONFIRMATION_ORDER_STATUS

    companion object {
        /**
         * Kept in the companion so other code can refer to the key without building an instance.
         */
        const val KEY = "feature_orders_awaiting_confirmation_order_status"
    }
}
