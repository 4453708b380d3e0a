/*
 * Pairs the injected managers with the GLOBAL_CHECKOUT_ORDER_DETAILS_API flag and one fixed remote
 * key, handing all four to the Feature contract; nothing here depends on country or mutable state.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

open class GlobalCheckoutOrderDetailsApiFeature @Inject constructor(
    experimentManager: ExperimentManager,
    featureFlagManager: FeatureFlagManager,
) : Feature {
    override val experimentManager = experimentManager

    override val featureFlagManager = featureFlagManager

    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.GLOBAL_CHECKOUT_ORDER_DETAILS_API

    companion object {
        /**
         * A compile-time constant shared by the override above and by any caller that needs the
         * key without building an instance.
         */
        const val KEY = "feature_global_checkout_order_details_api"
    }
}
