/*
 * Injectable Feature that ties the experiment key feature_orders_eta_in_the_past to
 * Flag.ORDERS_ETA_IN_THE_PAST. It reads no feature variables and holds only the two managers and
 * these identifiers.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class OrdersEtaInThePastFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager

) : Feature {

    companion object {
        const val KEY = "feature_orders_eta_in_the_past"
    }

    override val optimizelyFeatureKey = KEY

    override val featureFlag: Flag = Flag.ORDERS_ETA_IN_THE_PAST
}
