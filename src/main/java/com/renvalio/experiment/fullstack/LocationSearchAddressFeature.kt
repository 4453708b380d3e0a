/*
 * Pairs the location-search-address experiment key with its local flag for injection. Unlike the
 * other feature classes here, it is declared open, so subclasses can override its members.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

open class LocationSearchAddressFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String = KEY

    override val featureFlag: Flag
        get() = Flag.LOCATION_SEARCH_ADDRESS_FEATURE

    companion object {
        /**
         * A const in the companion, so callers can refer to the key without an instance.
         */
        const val KEY = "feature_location_search_address"
    }
}
