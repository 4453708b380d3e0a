/*
 * A feature toggle for EMPTY_VIEW_WITH_SERP_CTA whose remote key is built per country.
 */
package com.renvalio.offers.featureflags

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import com.renvalio.utilities.extensions.toLowerCaseString
import javax.inject.Inject

class EmptyViewWithSerpCtaFeature @Inject constructor(
    countryCode: CountryCode,
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * The key is KEY followed by the country code in lower case, so each country is its own remote
     * feature.
     */
    override val optimizelyFeatureKey = "${KEY}_${countryCode.toLowerCaseString()}"
    override val featureFlag: Flag = Flag.EMPTY_VIEW_WITH_SERP_CTA

    /**
     * Adds nothing to Feature's default evaluation.
     */
    override fun isFeatureEnabled(): Boolean {
        return super.isFeatureEnabled()
    }

    companion object {
        const val KEY = "feature_empty_view_with_serp_cta"
    }
}
