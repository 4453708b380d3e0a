/*
 * Reports a Flag and a key string to the Feature interface, but unlike its neighbours it derives
 * the key from the injected country code.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class PermanentOffersInboxFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    countryCode: CountryCode
) : Feature {
    companion object {
        const val KEY = "feature_permanent_offers_inbox"
    }

    /**
     * Fixed once at construction because countryCode is not kept as a field: NZ gives
     * "feature_permanent_offers_inbox_nz", and any other code gives
     * "feature_permanent_offers_inbox" unchanged.
     */
    override val optimizelyFeatureKey = KEY + when (countryCode) {
        CountryCode.NZ -> "_nz"
        else -> ""
    }
    override val featureFlag: Flag = Flag.PERMANENT_OFFERS_INBOX
}
