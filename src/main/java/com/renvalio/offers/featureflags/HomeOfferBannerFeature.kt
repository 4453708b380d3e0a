/*
 * Describes the home offer banner feature and turns its integer "position" experiment variable
 * into a placement enum; each read of position queries the experiment manager again through
 * FeatureVariableDelegate, using this feature's key.
 */
package com.renvalio.offers.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature

import javax.inject.Inject

class HomeOfferBannerFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    companion object {
        const val KEY = "feature_home_offer_banner"
    }

    enum class Position {
        UNDER_RECOMMENDATIONS,
        UNDER_CUISINES
    }

    private val _position: Int by FeatureVariableDelegate("position")

    /**
     * Only the value 1 maps to UNDER_RECOMMENDATIONS; 0, 2 or any other number falls back to
     * UNDER_CUISINES.
     */
    val position: Position
        get() = if (_position == 1) Position.UNDER_RECOMMENDATIONS else Position.UNDER_CUISINES

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag
        get() = Flag.HOME_OFFER_BANNER
}
