package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString
import javax.inject.Inject

/**
 * Flow toggle and experiment enabled on a country-by-country basis. This
 * is turned on using the Legacy Menu Hero Image method.
 */
open class MenuHeroCloudinaryFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    countryCode: CountryCode,
) : Feature {
    /**
     * This prefix has no KEY constant and ends with its own underscore before the lower-cased
     * country string. Every country gets a separate key.
     */
    override val optimizelyFeatureKey = "legacy_menu_hero_image_cloudinary_${countryCode.toLowerCaseString()}"
    /**
     * The class is open, so subclasses inherit this key and flag.
     */
    override val featureFlag = Flag.MENU_HERO_IMAGE_CLOUDINARY
}
