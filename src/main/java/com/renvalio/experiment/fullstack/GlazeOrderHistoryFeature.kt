/*
 * Binds the injected managers and the ORDERS_GLAZE_HISTORY flag to the Feature contract, and
 * builds the remote key from the injected CountryCode, so one class yields a different key for
 * each market.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString
import javax.inject.Inject

class GlazeOrderHistoryFeature @Inject constructor(
    experimentManager: ExperimentManager,
    featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode,
) : Feature {
    override val experimentManager = experimentManager

    override val featureFlagManager = featureFlagManager

    /**
     * Built once at construction: a country whose lowercase string is "de" gives
     * "feature_order_glaze_history_de".
     */
    override val optimizelyFeatureKey = "feature_order_glaze_history_${countryCode.toLowerCaseString()}"

    override val featureFlag = Flag.ORDERS_GLAZE_HISTORY
}
