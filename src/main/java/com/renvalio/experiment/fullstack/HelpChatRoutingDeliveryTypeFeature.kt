/*
 * Declares the help chat routing delivery type feature, pairing one fixed remote key with its own
 * flag and adding no feature variables.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class HelpChatRoutingDeliveryTypeFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * The key is a literal, not built from a country code, so it is the same wherever this class
     * is injected.
     */
    override val optimizelyFeatureKey = "feature_help_chat_routing_delivery_type_au"
    override val featureFlag: Flag = Flag.HELP_CHAT_ROUTING_DELIVERY_TYPE
}
