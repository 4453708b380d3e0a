/*
 * Exposes the menu popups feature for injection by binding the experiment key below to the
 * MENU_MCDONALDS_POPUPS flag. There are no variants or variables.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class McDonaldsPopupsFeature @Inject constructor(

    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager

) : Feature {

    /**
     * Taken from the companion KEY, so the instance value and the static constant cannot diverge.
     */
    override val optimizelyFeatureKey: String = KEY

    override val featureFlag: Flag
        get() = Flag.MENU_MCDONALDS_POPUPS

    companion object {
        const val KEY = "feature_mcdonalds_popups"
    }
}
