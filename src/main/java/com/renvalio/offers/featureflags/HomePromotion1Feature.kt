/*
 * Describes the first home promotion card feature, passing the shared preferences named
 * CommonSharedPreferences and both injected managers to FeatureFlagWithCache, alongside the fixed
 * key and the HOME_PROMOTION_CARD flag declared here.
 */
package com.renvalio.offers.featureflags

import android.content.SharedPreferences

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject
import javax.inject.Named

class HomePromotion1Feature @Inject constructor(
    @Named("CommonSharedPreferences") sharedPreferences: SharedPreferences,
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : FeatureFlagWithCache(sharedPreferences, experimentManager, featureFlagManager) {
    companion object {
        const val KEY = "feature_home_promotion_feature"
    }

    /**
     * Unlike HomePromotion2Feature, this key carries no country suffix.
     */
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag
        get() = Flag.HOME_PROMOTION_CARD
}
