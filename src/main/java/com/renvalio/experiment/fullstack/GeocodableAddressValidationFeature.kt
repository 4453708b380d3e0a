/*
 * Describes a feature controlled by a local flag and a remote feature key, and exposes two typed
 * variables through the Feature interface's variable delegate.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

open class GeocodableAddressValidationFeature @Inject constructor(
	override val experimentManager: ExperimentManager,
	override val featureFlagManager: FeatureFlagManager,
) : Feature {

	companion object {
		const val KEY = "feature_geocodable_address_validation"
	}

	override val featureFlag = Flag.GEOCODABLE_ADDRESS_VALIDATION

	override val optimizelyFeatureKey = KEY

	/**
	 * Each property passes its own name as a string to featureVariableDelegate, which supplies the
	 * value; renaming the property does not change that string.
	 */
	val shouldValidateNewAndEditedAddresses: Boolean by featureVariableDelegate("shouldValidateNewAndEditedAddresses")

	val maximumValidationAttempts: Int by featureVariableDelegate("maximumValidationAttempts")
}
