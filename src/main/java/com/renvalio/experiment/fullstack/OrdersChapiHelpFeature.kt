/*
 * Ties orders help to a per-country feature key built from the injected country code, paired with
 * the ORDERS_HELP_CHAPI flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString
import javax.inject.Inject

class OrdersChapiHelpFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {
    /**
     * No separator is inserted here because KEY already ends with an underscore, so a country code
     * that lowercases to "za" gives "feature_orders_chapi_help_za".
     */
    override val optimizelyFeatureKey = "${KEY}${countryCode.toLowerCaseString()}"
    override val featureFlag = Flag.ORDERS_HELP_CHAPI

    companion object {
        const val KEY = "feature_orders_chapi_help_"
    }
}
