package com.renvalio.app

import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import com.renvalio.experiment.fullstack.isSafeEnabled
import javax.inject.Inject

/**
 * Decides whether optional tracking may run. Cookie preferences are read only while the data
 * consent feature is on; otherwise tracking is allowed without reading them.
 */
class OptionalTrackingHelper @Inject constructor(
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
    private val dataConsentOnHomeFeature: DataConsentOnHomeFeature
) {

    suspend fun isOptionalTrackingEnabled(): Boolean {
        // If the dataConsentOnHomeFeature feature flag is off, we will assume that the user has
        // accepted all cookies. On the other hand, if the feature flag is turned on, we need to
        // explicitly check that the user has accepted all the possible categories.
        return if (!dataConsentOnHomeFeature.isSafeEnabled()) {
            true
        } else {
            getCookiesPreferenceUseCase.areAllCookiesAccepted()
        }
    }
}
