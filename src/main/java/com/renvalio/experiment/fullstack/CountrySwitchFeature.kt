/*
 * Ties the country switch feature to its experiment key and to Flag.COUNTRY_SWITCH, and takes both
 * managers by injection so the Feature contract can use them.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class CountrySwitchFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_country_switch"
    }

    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.COUNTRY_SWITCH
}
