/*
 * Declares the data consent feature with its experiment key and DATA_CONSENT flag. It exposes the
 * consent validity period in days as an Int, taken from the consent_validity_period experiment
 * variable.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class DataConsentOnHomeFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_data_consent"
        const val CONSENT_VALIDITY_PERIOD_DAYS_KEY = "consent_validity_period"
    }

    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.DATA_CONSENT

    /**
     * Fetched anew from the experiment manager on every access through the delegate.
     */
    val consentValidityPeriodDays: Int by DataConsentOnHomeFeatureVariableDelegate(CONSENT_VALIDITY_PERIOD_DAYS_KEY)
}
