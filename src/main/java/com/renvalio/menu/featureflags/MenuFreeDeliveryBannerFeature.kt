/*
 * Injectable feature definition binding its experiment key to Flag.MENU_FREE_DELIVERY_BANNER, with
 * the two managers Feature declares supplied through the constructor.
 */
package com.renvalio.menu.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class MenuFreeDeliveryBannerFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.MENU_FREE_DELIVERY_BANNER

    companion object {
        /**
         * Because the key is const, it can be used without an instance of the feature.
         */
        const val KEY = "feature_menu_free_delivery_banner"
    }
}
