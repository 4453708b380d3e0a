/*
 * Fills in the Feature contract with an injected experiment manager, an injected flag manager, a
 * fixed key string and a Flag value, and adds no behaviour of its own.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class OrdersServiceChargeFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        /**
         * Compile-time constant, so it can also serve as an annotation argument or a when branch
         * elsewhere.
         */
        const val KEY = "feature_orders_service_charge"
    }

    override val featureFlag: Flag = Flag.ORDERS_SERVICE_CHARGE
    override val optimizelyFeatureKey: String = KEY
}
