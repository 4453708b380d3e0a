/*
 * Supplies the user's notification preferences by handing the call straight to the consumer
 * repository and returning its Result, which holds either a Throwable or the preference list.
 */
package com.renvalio.consumer.api

import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.model.Preference
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class GetNotificationPrefsUseCaseProd @Inject constructor(
    private val consumerRepository: ConsumerRepository,
) : GetNotificationPrefsUseCase {

    override suspend operator fun invoke(): Result<Throwable, List<Preference>> =
        consumerRepository.getNotificationPreferences()
}
