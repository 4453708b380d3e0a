/*
 * Binds the payment selector checkout feature to its remote key and local Flag, leaving whether it
 * is on to the Feature interface and the injected managers.
 */
package com.renvalio.checkout.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class PaymentSelectorFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_checkout_payment_selector"
    }

    /**
     * Repeats KEY as a literal, so both must change together.
     */
    override val optimizelyFeatureKey: String = "feature_checkout_payment_selector"

    override val featureFlag: Flag = Flag.CHECKOUT_PAYMENT_SELECTOR
}
