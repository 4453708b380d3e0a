/*
 * Describes the checkout new customer details feature, with one experiment key that is independent
 * of country, held in the public constant KEY and paired with its local flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

class CheckoutNewCustomerDetailsFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    companion object {
        const val KEY = "feature_checkout_new_customer_details"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.CHECKOUT_NEW_CUSTOMER_DETAILS
}
