/*
 * Describes the predictive dish search feature through the Feature contract by giving its key and
 * Flag. It also exposes one boolean experiment variable read through FeatureVariableDelegate.
 */
package com.renvalio.serp.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class PredictiveDishSearchFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.SERP_PREDICTIVE_DISH_SEARCH

    /**
     * Each access asks the experiment manager again, so it returns the current value of this
     * variable rather than one captured at construction.
     */
    val dishSuggestionCategoriesEnabled by FeatureVariableDelegate(
        "dish_suggestion_categories_enabled"
    )

    companion object {
        const val KEY = "feature_serp_predictive_dish_search"
    }
}
