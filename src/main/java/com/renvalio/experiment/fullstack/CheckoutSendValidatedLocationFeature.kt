/*
 * Describes sending a validated location at checkout as a Feature. It uses a single fixed
 * experiment key, published as the constant KEY, and links that key to its local feature flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

open class CheckoutSendValidatedLocationFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    companion object {
        const val KEY = "feature_checkout_send_validated_location"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.CHECKOUT_SEND_VALIDATED_LOCATION
}
