/*
 * Describes one promotion card as a Feature that pairs a local flag with a fixed remote feature
 * key and the injected experiment and flag managers. It adds four string settings for the card's
 * title, subtitle and call-to-action button text and link. Each setting is resolved through a
 * delegate keyed by its own variable name.
 */
package com.renvalio.offers.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import com.renvalio.experiment.fullstack.featureVariableDelegate
import javax.inject.Inject

class HomePromotionEuro2020Feature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_home_promotion_card_euro_2020"
    }

    private val featureKey = KEY

    override val featureFlag = Flag.HOME_PROMOTION_EURO_2020

    // Values come from the Optimizely feature variables of this feature
    val title: String by featureVariableDelegate("promotion_card_euro_2020_title")
    val subtitle: String by featureVariableDelegate("promotion_card_euro_2020_subtitle")
    val ctaButtonTitle: String by featureVariableDelegate("promotion_card_euro_2020_cta_button_title")
    val ctaButtonUrl: String by featureVariableDelegate("promotion_card_euro_2020_cta_button_url")

    /**
     * Returns the companion constant, so every instance reports the same key.
     */
    override val optimizelyFeatureKey: String
        get() = featureKey
}
