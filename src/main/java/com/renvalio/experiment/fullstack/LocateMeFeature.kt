/*
 * Gives the locate-me feature an injectable handle by pairing an experiment key with the LOCATE_ME
 * flag. It adds no state or variables beyond what Feature reads through these.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class LocateMeFeature @Inject constructor(

    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager

) : Feature {

    override val optimizelyFeatureKey: String = KEY

    override val featureFlag: Flag
        get() = Flag.LOCATE_ME

    companion object {
        const val KEY = "feature_locate_me"
    }
}
