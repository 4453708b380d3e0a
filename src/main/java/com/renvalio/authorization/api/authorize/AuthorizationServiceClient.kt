/*
 * Sends a login or token request to the authorization service and maps the outcome to a
 * ConnectResult. connect switches to the IO context and builds ConnectionParams from the
 * credentials, configuration, country, installation id and Ravelin device id. It Base64-encodes
 * any reCAPTCHA answer and posts to a path that depends on the country. A received response goes
 * to AuthorizationResponseMapper.onResponse, and a thrown non-cancellation exception goes to
 * onFailure.
 */
package com.renvalio.authorization.api.authorize

import android.util.Base64
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.authorize.service.AuthorizationService
import com.renvalio.authorization.api.authorize.service.model.AuthorizationResponse
import com.renvalio.authorization.api.authorize.service.model.ConnectionParams
import com.renvalio.authorization.api.ravelin.RavelinIdProvider
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * HttpURLConnection has no constant for the 429 Too Many Requests status, so it is declared here
 * for the mapper.
 */
const val HTTP_TOO_MANY_CONNECTIONS = 429

class AuthorizationServiceClient @Inject constructor(
        internal val countryCode: CountryCode,
        internal val service: AuthorizationService,
        internal val dynamicConfig: AppConfiguration,
        internal val preferences: RenvaLioPreferences,
        internal val responseMapper: AuthorizationResponseMapper,
        internal val ravelinIdProvider: RavelinIdProvider,
        private val coroutineContexts: CoroutineContexts
) {
    /**
     * UK requests go to "identity"; every other country uses "auth".
     */
    private fun getServicePath() = when (countryCode) {
        CountryCode.UK -> "identity"
        else -> "auth"
    }

    /**
     * The service call and the response mapping, including Gson parsing of error bodies, both run
     * on the IO context.
     */
    suspend fun connect(credentials: Credentials): ConnectResult = withContext(coroutineContexts.io) {
        // When no installation id is stored, the literal "ANONYMOUS" is sent instead.
        val params = ConnectionParams(
                credentials = credentials,
                config = dynamicConfig,
                countryCode = countryCode,
                installationId = preferences.installationId ?: "ANONYMOUS",
                ravelinDeviceId = ravelinIdProvider.getDeviceId()
        )

        // A null or empty answer sends no reCAPTCHA value. Otherwise the answer is encoded as
        // US-ASCII bytes, so characters outside ASCII become '?', and then Base64 without line
        // breaks; for example, "abc" becomes "YWJj".
        val encodedRecaptchaAnswer = params.recaptchaAnswer.takeUnless { it.isNullOrEmpty() }?.toByteArray(Charsets.US_ASCII)?.let {
            Base64.encodeToString(it, Base64.NO_WRAP)
        }

        val result: Result<Throwable, Response<AuthorizationResponse>> = try {
            (
                service.connect(
                        path = getServicePath(),
                        authorization = params.authorization,
                        recaptchaResponse = encodedRecaptchaAnswer,
                        grantType = params.grant_type,
                        connectionParams = params.toMap())
            ).success()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that withContext cancels normally instead of returning
            // ConnectResult.Error.
            throw e
        } catch (t: Throwable) {
            t.error()
        }


        // This when is the last expression of the withContext block, so its ConnectResult is what
        // connect returns.
        when (result) {
            is Result.Error -> responseMapper.onFailure(credentials, result.value)
            is Result.Success -> responseMapper.onResponse(credentials, result.value)
        }
    }
}
