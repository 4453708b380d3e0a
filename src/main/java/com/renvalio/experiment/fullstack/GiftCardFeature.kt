/*
 * Declares the gift card feature with only its remote key and local flag, so enablement comes from
 * the Feature interface defaults.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class GiftCardFeature @Inject constructor(
	override val experimentManager: ExperimentManager,
	override val featureFlagManager: FeatureFlagManager,
) : Feature {

	/**
	 * KEY is a compile-time constant, so callers can refer to this feature key without an
	 * instance.
	 */
	override val optimizelyFeatureKey = KEY

	companion object {
		const val KEY = "feature_gift_cards"
	}

	override val featureFlag = Flag.GIFT_CARDS

}
