/*
 * Sends a notification preference update by delegating to the consumer repository with no
 * arguments, and returns its Result of either a Throwable or Unit.
 */
package com.renvalio.consumer.api

import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class UpdateNotificationPrefUseCaseProd @Inject constructor(
    private val consumerRepository: ConsumerRepository,
) : UpdateNotificationPrefUseCase {

    override suspend operator fun invoke(): Result<Throwable, Unit> =
        consumerRepository.updateNotificationPreferences()
}
