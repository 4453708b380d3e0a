/*
 * Declares a Feature that pairs the "feature_guest_checkout" key with Flag.GUEST_CHECKOUT and gets
 * its experiment and flag managers by injection.
 */
package com.renvalio.authorization.ui.flags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class FeatureGuestRegistration @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = "feature_guest_checkout"
    override val featureFlag: Flag = Flag.GUEST_CHECKOUT
}
