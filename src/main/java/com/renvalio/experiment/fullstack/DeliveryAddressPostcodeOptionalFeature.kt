/*
 * Pairs the experiment key feature_delivery_address_postcode_optional with
 * Flag.DELIVERY_ADDRESS_POSTCODE_OPTIONAL. Both managers are injected and exposed through the
 * Feature contract, and no variables or variants are added.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class DeliveryAddressPostcodeOptionalFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_delivery_address_postcode_optional"
    }

    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.DELIVERY_ADDRESS_POSTCODE_OPTIONAL
}
