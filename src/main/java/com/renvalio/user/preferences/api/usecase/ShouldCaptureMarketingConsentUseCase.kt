/*
 * Decides whether to ask for marketing consent from the stored marketing communication
 * preferences. A failed read is logged as a handled exception and answered with false rather than
 * thrown.
 */
package com.renvalio.user.preferences.api.usecase

import com.renvalio.logging.CrashLogger
import com.renvalio.user.preferences.api.model.domain.CommunicationType
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class ShouldCaptureMarketingConsentUseCase @Inject constructor(
    private val repository: UserPreferenceRepository,
    private val crashLogger: CrashLogger
) {
    /**
     * Consent is captured only when the preference is still the default and has no subscribed
     * channels. A default preference with even one channel gives false.
     */
    suspend operator fun invoke(): Boolean =
        when (val result = repository.getCommunicationPreferences(CommunicationType.MARKETING)) {
            is Result.Error -> {
                crashLogger.logHandledException(
                    Exception(
                        "Failed to retrieve communication preferences",
                        result.value
                    )
                )
                // A repository error therefore reads as no capture needed.
                false
            }
            is Result.Success -> result.value.isDefault && result.value.subscribedChannels.isEmpty()
        }
}
