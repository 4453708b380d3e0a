/*
 * Exchanges a one-time login assertion for an access token. It calls the authentication service
 * with the credentials' grant type, assertion, lowercased country code and configured client id,
 * and wraps the outcome in a Result. Any HTTP response, whatever its status, is turned into a
 * ConnectResult by the shared AuthorizationResponseMapper. A thrown exception other than
 * cancellation becomes UnknownError.
 */
package com.renvalio.authorization.api.authentication

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.authorize.AuthorizationResponseMapper
import com.renvalio.authorization.api.authorize.service.model.AuthorizationResponse
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.utilities.extensions.toLowerCaseString
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

class AuthenticationServiceClient @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val appConfiguration: AppConfiguration,
    private val connectResultMapper: AuthorizationResponseMapper,
    private val countryCode: CountryCode
) {

    suspend fun createAccessToken(credentials: Credentials.OtacLogin): ConnectResult {

        val result: Result<Throwable, Response<AuthorizationResponse>>
        // The call is wrapped so that a network or conversion exception becomes a Result.Error
        // value instead of escaping this method.
        result = try {
            (
                authenticationService.createAccessToken(
                        credentials.grantType.value,
                        credentials.grantType.value,
                        credentials.assertion,
                        countryCode.toLowerCaseString(),
                        appConfiguration.otacClientId
                )
            ).success()
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable branch can catch it, so a cancelled
            // coroutine stops instead of reporting UnknownError.
            throw e
        } catch (t: Throwable) {
            t.error()
        }

        // Failures map to UnknownError with no conversation id, unlike AuthorizationServiceClient,
        // which passes them to onFailure and gets ConnectResult.Error.
        return when (result) {
            is Result.Error -> ConnectResult.UnknownError(credentials)
            is Result.Success -> connectResultMapper.onResponse(credentials, result.value)
        }
    }
}
