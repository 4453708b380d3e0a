/*
 * Describes the second home promotion card feature, built on FeatureFlagWithCache like the first,
 * but with an experiment key chosen per market from the injected country code.
 */
package com.renvalio.offers.featureflags

import android.content.SharedPreferences

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString

import javax.inject.Inject
import javax.inject.Named

class HomePromotion2Feature @Inject constructor(
    countryCode: CountryCode,
    @Named("CommonSharedPreferences") sharedPreferences: SharedPreferences,
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : FeatureFlagWithCache(sharedPreferences, experimentManager, featureFlagManager) {
    companion object {
        const val KEY = "feature_home_promotion_2"
    }

    /**
     * Built once at construction: UK keeps the bare KEY, and any other country appends an
     * underscore and its lowercased code, so a country whose code lowercases to "de" gives
     * "feature_home_promotion_2_de".
     */
    override val optimizelyFeatureKey: String = "${KEY}${
    when (countryCode) {
        CountryCode.UK -> ""
        else -> "_${countryCode.toLowerCaseString()}"
    }}"
    override val featureFlag: Flag
        get() = Flag.HOME_PROMOTION_CARD_2
}
