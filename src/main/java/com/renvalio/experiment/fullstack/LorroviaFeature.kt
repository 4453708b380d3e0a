/*
 * Declares a Feature by pairing the string key feature_lorrovia with Flag.LORROVIA, and takes both
 * managers through its injected constructor to meet the Feature contract.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class LorroviaFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = "feature_lorrovia"
    override val featureFlag: Flag = Flag.LORROVIA
}
