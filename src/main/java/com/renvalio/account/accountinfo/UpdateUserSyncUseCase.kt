/*
 * Updates the consumer profile on the IO context. Only after the repository reports success does
 * it sync the auth state and return the updated consumer. An error is returned as a new
 * Result.Error with the same value, and no sync happens.
 */
package com.renvalio.account.accountinfo

import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.ConsumerUpdateRequest
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpdateUserSyncUseCase @Inject constructor(
    private val consumerRepository: ConsumerRepository,
    private val authStateProvider: AuthStateProvider,
    private val coroutineContexts: CoroutineContexts
) {

    suspend operator fun invoke(request: ConsumerUpdateRequest): Result<ConsumerError, ConsumerUpdate> =
        withContext(coroutineContexts.io) {
            when (val update = consumerRepository.updateConsumer(request)) {
                is Result.Success -> {
                    val updatedConsumer = update.value
                    // Sync runs only on success; if it throws, the exception propagates and the
                    // caller gets no result even though the update succeeded.
                    authStateProvider.sync()
                    Result.Success(updatedConsumer)
                }
                is Result.Error -> Result.Error(update.value)
            }
        }

}
