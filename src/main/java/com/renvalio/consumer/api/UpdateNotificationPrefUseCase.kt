package com.renvalio.consumer.api

import com.renvalio.utilities.result.Result

/**
 * Sends the locally changed notification preferences to the server.
 */
interface UpdateNotificationPrefUseCase {
    suspend operator fun invoke(): Result<Throwable, Unit>
}
