/*
 * Requests a client token from the token service using fixed request parameters and maps a
 * successful response to a domain token. Every failure path returns null, and only a successful
 * response that fails mapping is logged. The work runs on the io context from CoroutineContexts.
 */
package com.renvalio.authorization.api.kong

import com.renvalio.authorization.api.kong.service.KongTokenService
import com.renvalio.authorization.api.kong.service.model.api.ApiKongTokenResponse
import com.renvalio.authorization.api.kong.service.model.domain.DomainKongToken
import com.renvalio.authorization.api.kong.service.model.mapper.ApiKongTokenToDomainMapper
import com.renvalio.authorization.api.kong.service.model.request.ClientRequestParams
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import kotlinx.coroutines.withContext
import retrofit2.Response

class KongTokenServiceClient(
    private val kongTokenService: KongTokenService,
    private val kongTokenRequestParams: ClientRequestParams,
    private val domainMapper: ApiKongTokenToDomainMapper,
    private val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts
) {

    suspend fun getClientToken(): DomainKongToken? {
        return withContext(coroutineContexts.io) {
            try {
                val call = kongTokenService.getClientTokenAsync(
                    kongTokenRequestParams.pathRoot, //PathRoot
                    kongTokenRequestParams.authorisation,    // api key
                    kongTokenRequestParams.fieldMapParams["grant_type"], //grant type
                    kongTokenRequestParams.fieldMapParams // request params
                )

                val response: Response<ApiKongTokenResponse> = call.await()
                if (response.isSuccessful) {
                    val apiKongToken = response.body()
                    // When the response is 2xx but the mapper returns null, this is logged and
                    // yields null, which callers treat like a failed fetch.
                    domainMapper.map(apiKongToken) ?: run {
                        crashLogger.logHandledException(IllegalStateException("Success response (200-300) but the API object returned is invalid."))
                        null
                    }
                } else {
                    // A non-2xx response returns null without logging.
                    null
                }
            } catch (ex: Exception) {
                // Any exception from the call, await or mapping also becomes null without logging.
                null
            }
        }
    }

}
