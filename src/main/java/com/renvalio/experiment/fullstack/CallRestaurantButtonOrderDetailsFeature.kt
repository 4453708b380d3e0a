/*
 * Describes the call-restaurant button on order details as a Feature whose experiment key is
 * specific to the injected country, so each country has its own key.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString

import javax.inject.Inject

class CallRestaurantButtonOrderDetailsFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    countryCode: CountryCode
) : Feature {

    /**
     * The key is computed once, at construction, by appending the lower-case string form of the
     * country code to a fixed prefix.
     */
    override val optimizelyFeatureKey: String = "feature_call_restaurant_button_order_details_${countryCode.toLowerCaseString()}"
    override val featureFlag: Flag = Flag.CALL_RESTAURANT_BUTTON_ORDER_DETAILS
}
