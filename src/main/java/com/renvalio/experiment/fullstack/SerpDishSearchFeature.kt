/*
 * Declares a Feature with a string key and a Flag, and adds one Boolean variable read through a
 * delegate. The experiment and flag managers come from the injected constructor.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class SerpDishSearchFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    /**
     * KEY is a compile-time constant in the companion, so code can refer to this key without an
     * instance.
     */
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.SERP_DISH_SEARCH

    /**
     * Because this is a delegated property, every read calls the delegate that
     * featureVariableDelegate returns for the variable name dish_carousel_view.
     */
    val dishCarouselView: Boolean by featureVariableDelegate<Boolean>("dish_carousel_view")

    companion object {
        const val KEY = "feature_serp_dish_search"
    }
}
