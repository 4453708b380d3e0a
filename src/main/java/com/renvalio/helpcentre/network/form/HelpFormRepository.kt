package com.renvalio.helpcentre.network.form

import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.helpcentre.model.form.SupportRequest
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.network.mapper.NetworkErrorResponseMapper
import com.renvalio.network.model.NetworkError
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Repository for help centre forms.
 *
 */
class HelpFormRepository @Inject constructor(
    private val apiService: ConsumerHelpApiService,
    private val coroutineContexts: CoroutineContexts,
    private val errorMapper: NetworkErrorResponseMapper
) {

    /**
     *  Sends a support request and maps it's response to a [Result].
     *
     *  @param request The support request.
     *
     *  @return [Result] containing an HTTP [Response] or mapped error.
     */
    suspend fun sendSupportRequest(request: SupportRequest): Result<NetworkError, Response<Any>> {
        // The call runs on the IO context whatever dispatcher the caller uses.
        return withContext(coroutineContexts.io) {
            // Anything thrown by the call becomes an error result instead of propagating to the
            // caller.
            val result = try {
                apiService.postSupportRequest(request).success()
            } catch (throwable: Throwable) {
                throwable.error()
            }

            // Only the error side is converted to NetworkError; a success passes through
            // unchanged.
            result.mapError(errorMapper::map)
        }
    }
}
