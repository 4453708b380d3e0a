/*
 * Defines the recent-addresses feature by pairing a local flag with a remote feature key. The
 * class is open, so subclasses can override it.
 */
package com.renvalio.location.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

open class RecentAddressesFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val featureFlag = Flag.LOCATION_RECENT_ADDRESSES
    override val optimizelyFeatureKey = KEY

    companion object {
        /**
         * A constant, so the key can be read without an instance.
         */
        const val KEY = "location_recent_addresses"
    }
}
