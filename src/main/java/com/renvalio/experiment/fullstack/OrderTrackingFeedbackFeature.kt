package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString
import javax.inject.Inject

/**
 * Resource used to enable or disable the Order Tracking Feedback flow
 * to apps on a country-by-country basis.
 */
class OrderTrackingFeedbackFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {
    /**
     * The lower-cased country string is appended after the trailing underscore, giving each
     * country its own key to switch separately.
     */
    override val optimizelyFeatureKey = "feature_order_tracking_feedback_${countryCode.toLowerCaseString()}"
    override val featureFlag = Flag.ORDERS_TRACKING_FEEDBACK
}
