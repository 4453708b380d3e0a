/*
 * Describes checkout delivery time bands as a per-country Feature and exposes its band increment,
 * in minutes, as a property. The experiment key is the KEY prefix followed by the lower-cased
 * country code.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString

import javax.inject.Inject

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class CheckoutDeliveryTimeBandsFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {
    companion object {
        /**
         * Ends with an underscore because the country suffix is appended straight after it.
         */
        const val KEY = "feature_checkout_delivery_time_bands_"
        const val TIME_BAND_INCREMENT_MINUTES = "timeBandIncrementMinutes"
    }

    override val optimizelyFeatureKey: String = "$KEY${countryCode.toLowerCaseString()}"
    override val featureFlag: Flag = Flag.CHECKOUT_DELVERY_TIME_BANDS

    /**
     * Backed by an anonymous ReadOnlyProperty, so each read asks the experiment manager again. The
     * integer comes back without any default or range check.
     */
    val timeBandIncrement: Int by object: ReadOnlyProperty<Feature, Int> {
        override fun getValue(thisRef: Feature, property: KProperty<*>): Int = thisRef.experimentManager.getFeatureVariableInteger(thisRef.optimizelyFeatureKey, TIME_BAND_INCREMENT_MINUTES)
    }
}
