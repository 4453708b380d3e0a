/*
 * Links the feature that switches dish search suggestions to a new endpoint with its experiment
 * key and local Flag through the Feature contract, and holds the injected managers its overrides
 * need.
 */
package com.renvalio.serp.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class SwitchToNewDishSearchSuggestionsEndpointFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.SERP_SWITCH_TO_NEW_DISH_SEARCH_SUGGESTIONS_ENDPOINT

    companion object {
        /**
         * The key wording differs from the class name, so it must be matched exactly as written
         * rather than derived from the class.
         */
        const val KEY = "feature_serp_switch_to_autocomplete_endpoint"
    }
}
