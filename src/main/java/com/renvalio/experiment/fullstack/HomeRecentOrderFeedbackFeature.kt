/*
 * Gives the recent-order feedback feature on home an injectable handle, pairing its experiment key
 * with the HOME_RECENT_ORDER_FEEDBACK flag. Feature supplies the behaviour.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class HomeRecentOrderFeedbackFeature @Inject constructor(

    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager

) : Feature {

    override val optimizelyFeatureKey: String = KEY

    override val featureFlag: Flag
        get() = Flag.HOME_RECENT_ORDER_FEEDBACK

    companion object {
        /**
         * The "_v2" suffix is part of the key, so changing it changes which experiment is looked
         * up.
         */
        const val KEY = "feature_home_recent_order_feedback_v2"
    }
}
