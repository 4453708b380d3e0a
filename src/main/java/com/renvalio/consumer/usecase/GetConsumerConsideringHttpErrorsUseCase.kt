/*
 * Runs the repository fetch on the io dispatcher and rewrites its Result before returning it. A
 * Success with a null consumer therefore means "no consumer available" rather than a failure.
 * Errors that are not HttpError values are never swallowed.
 */
package com.renvalio.consumer.usecase

import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import com.renvalio.utilities.result.Result
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.withContext

/*
 * HTTP errors other than 401, 403 and 418 from consumerRepository.getConsumer are logged
 * and reported as a Success without a consumer; all other errors are passed on.
 */
internal class GetConsumerConsideringHttpErrorsUseCase @Inject constructor(
    private val consumerRepository: ConsumerRepository,
    private val dispatchers: CoroutineContexts
) {
    /**
     * Because of withContext, callers may invoke this from any dispatcher, and both the repository
     * call and the logging run on dispatchers.io.
     */
    suspend operator fun invoke(): Result<ConsumerError, Consumer?> =
        withContext(dispatchers.io) {
            consumerRepository.getConsumer().let { result ->
                when (result) {
                    is Result.Error -> {
                        val error = result.value
                        val keptCodes = listOf(
                            HttpURLConnection.HTTP_UNAUTHORIZED,
                            HttpURLConnection.HTTP_FORBIDDEN,
                            UK_TEAPOT_ERROR
                        )
                        // For example, an HttpError with code 500 is not in keptCodes, so it is
                        // logged and becomes Success(null). A 401 stays an Error, and so does any
                        // ConsumerError that is not an HttpError.
                        if (error is ConsumerError.HttpError && error.code !in keptCodes) {
                            Logger.d(LOG_TAG, "Skipping consumerRepository.getConsumer error: $error")
                            Result.Success(null)
                        } else {
                            Result.Error(error)
                        }
                    }

                    is Result.Success ->
                        Result.Success(result.value)
                }
            }
        }
}

private val UK_TEAPOT_ERROR = 418

private val LOG_TAG = GetConsumerConsideringHttpErrorsUseCase::class.java.simpleName
