/*
 * Describes the geocodable delivery basket feature with one Boolean variable, and turns it on
 * outright for one country by checking the injected CountryCode before the inherited enablement
 * check.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class GeocodableDeliveryBasketFeature @Inject constructor(
	override val experimentManager: ExperimentManager,
	override val featureFlagManager: FeatureFlagManager,
	val countryCode: CountryCode,
) : Feature {

	companion object {
		const val KEY = "feature_geocodable_delivery_basket"
	}

	override val featureFlag = Flag.GEOCODABLE_DELIVERY_BASKET

	override val optimizelyFeatureKey = KEY

	val allowNonGeocodableAddresses: Boolean by featureVariableDelegate("allowNonGeocodableAddresses")

	/**
	 * With countryCode IE the || short-circuits and returns true without calling super; for any
	 * other country the result is whatever the default Feature implementation reports.
	 */
	override fun isFeatureEnabled() = (countryCode == CountryCode.IE) || super.isFeatureEnabled()
}
