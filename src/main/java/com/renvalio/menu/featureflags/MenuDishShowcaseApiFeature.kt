/*
 * Injectable feature definition that ties its experiment key to Flag.MENU_DISH_SHOWCASE_API, with
 * both managers passed in through the constructor.
 */
package com.renvalio.menu.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class MenuDishShowcaseApiFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.MENU_DISH_SHOWCASE_API

    companion object {
        /**
         * The key sits in the companion as a const, so other code can name it statically.
         */
        const val KEY = "feature_menu_dish_showcase_api"
    }
}
