/*
 * Declares the post-order promotion card as a Feature whose remote key depends on the injected
 * country code, paired with one fixed local flag. The country is used only while the key is built
 * at construction and is not kept afterwards.
 */
package com.renvalio.offers.featureflags

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import com.renvalio.utilities.extensions.toLowerCaseString
import javax.inject.Inject

class PostOrderPromotionCardFeature @Inject constructor(
    countryCode: CountryCode,
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_post_order_promotion_card"
    }

    // UK uses the plain key, other countries get a country suffix
    private val featureKey = KEY + when (countryCode) {
        CountryCode.UK -> ""
        else -> "_${countryCode.toLowerCaseString()}"
    }

    override val featureFlag: Flag = Flag.POST_ORDER_PROMOTION_CARD

    override val optimizelyFeatureKey: String
        get() = featureKey
}
