/*
 * Ties the active basket finder on orders feature to its string key and its Flag value, and
 * injects both managers for the Feature contract. KEY sits in the companion so code can use it
 * without an instance.
 */
package com.renvalio.orders.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class ActiveBasketFinderOnOrdersFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    companion object {
        const val KEY = "feature_active_basket_finder_on_orders"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag = Flag.ACTIVE_BASKET_FINDER_ON_ORDERS
}
