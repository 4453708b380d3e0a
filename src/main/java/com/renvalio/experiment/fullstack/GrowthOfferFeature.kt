/*
 * Gives the Feature contract the GROWTH_OFFERS flag and a remote key chosen by the injected
 * country, with the UK using a versioned key instead of a country suffix.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString
import javax.inject.Inject

class GrowthOfferFeature @Inject constructor(
    experimentManager: ExperimentManager,
    featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode,
) : Feature {
    companion object {
        const val KEY = "feature_growth_vouchers"
    }

    override val experimentManager = experimentManager

    override val featureFlagManager = featureFlagManager

    /**
     * Evaluated once at construction: the UK yields "feature_growth_vouchers_v2", and any other
     * country appends its lowercase string, so one rendering as "fr" yields
     * "feature_growth_vouchers_fr". The UK check comes first, so the UK never gets a country
     * suffix.
     */
    override val optimizelyFeatureKey = if (CountryCode.UK == countryCode) "${KEY}_v2" else "${KEY}_${countryCode.toLowerCaseString()}"

    override val featureFlag = Flag.GROWTH_OFFERS
}
