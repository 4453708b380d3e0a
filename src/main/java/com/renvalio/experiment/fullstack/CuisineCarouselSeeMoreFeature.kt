/*
 * Picks one of three variants of the cuisine carousel see-more behaviour. The Feature contract's
 * enabled check decides whether any variant applies. The go_to_filters experiment variable, read
 * through a delegate, then chooses between GOTO_CUISINE_FILTER and GOTO_SERP.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class CuisineCarouselSeeMoreFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_cuisine_see_more"
    }

    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.RECOMMENDED_CUISINE_SEE_ALL

    /**
     * Each read goes back to the experiment manager through the delegate, because nothing is
     * cached here.
     */
    private val goToFilter: Boolean by CuisineCarouselSeeMoreFeatureVariableDelegate("go_to_filters")

    enum class Variant {
        DEFAULT,
        GOTO_SERP,
        GOTO_CUISINE_FILTER
    }

    /**
     * Because && short-circuits, go_to_filters is read only when the feature is enabled. If
     * enabled and true, the result is GOTO_CUISINE_FILTER. If enabled and false, it is GOTO_SERP.
     * If disabled, it is DEFAULT whatever the variable holds.
     */
    fun getVariant(): Variant {
        return if (isFeatureEnabled() && goToFilter) {
            Variant.GOTO_CUISINE_FILTER
        } else if (isFeatureEnabled() && !goToFilter) {
            Variant.GOTO_SERP
        } else {
            Variant.DEFAULT
        }
    }
}
