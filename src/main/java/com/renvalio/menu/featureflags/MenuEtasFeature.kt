/*
 * Injectable feature definition that links an experiment key to Flag.MENU_ETAS. It also exposes
 * one boolean variable, menuEtaEnabled, which a delegate fetches by the name held in
 * MENU_ETA_ENABLED.
 */
package com.renvalio.menu.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import com.renvalio.experiment.fullstack.featureVariableDelegate
import javax.inject.Inject

class MenuEtasFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey = KEY
    override val featureFlag: Flag = Flag.MENU_ETAS

    // Read from the experiment manager's boolean feature variable on each access
    val menuEtaEnabled: Boolean by featureVariableDelegate<Boolean>(MENU_ETA_ENABLED)

    companion object {
        // This key string differs from the class name, so refer to it through this constant.
        const val KEY = "feature_menu_etas_inc_marketplace"

        // This is the variable name passed to the delegate behind menuEtaEnabled, so changing it
        // changes which variable is read.
        const val MENU_ETA_ENABLED = "menu_eta_enabled"
    }
}
