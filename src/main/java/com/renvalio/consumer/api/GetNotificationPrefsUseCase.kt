/*
 * A single suspend call that gives the preference list, or the Throwable that stopped it.
 */
package com.renvalio.consumer.api

import com.renvalio.consumer.api.repository.model.Preference
import com.renvalio.utilities.result.Result

/**
 * Reads the consumer's notification preferences.
 */
interface GetNotificationPrefsUseCase {
    suspend operator fun invoke(): Result<Throwable, List<Preference>>
}
