/*
 * Binds the menu busy-banner text to a per-country feature key and the MENU_BUSY_BANNER_TEXT flag,
 * and exposes the banner title and subtitle as string variables read through
 * featureVariableDelegate.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString
import javax.inject.Inject

class MenuBusyBannerTextFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {
    /**
     * The underscore separator is added here because KEY has no trailing one, so a country code
     * that lowercases to "gb" gives "feature_global_menu_busy_banner_text_gb".
     */
    override val optimizelyFeatureKey = "${KEY}_${countryCode.toLowerCaseString()}"
    override val featureFlag = Flag.MENU_BUSY_BANNER_TEXT

    val title: String by featureVariableDelegate("busy_banner_title")
    val subtitle: String by featureVariableDelegate("busy_banner_subtitle")

    companion object {
        const val KEY = "feature_global_menu_busy_banner_text"
    }
}
