/*
 * Describes the banner feature to the shared Feature contract by giving its experiment key and
 * local Flag, and exposes the injected managers that Feature's overridden members require.
 */
package com.renvalio.serp.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class CheekyTuesdayBannerFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.CHEEKY_TUESDAY_BANNER

    companion object {
        /**
         * The getter returns this same constant, so the key can also be referenced directly at
         * compile time.
         */
        const val KEY = "feature_cheeky_tuesday_banner"
    }
}
