/*
 * Puts the international account HTTP service behind AccountServiceClient, covering account
 * creation, forgot-password and reset-password requests, and the lookup of social login providers.
 * Each method switches to the injected IO context, calls the service and turns the HTTP status
 * code into a sealed result. Any Exception raised inside that block becomes the matching Error
 * variant instead of leaving the method. Account creation gives its response to
 * OnCreateAccountHandler, which decides the final ConnectResult. The tenant header from the
 * network configuration goes with the password and provider requests, and the country code goes
 * into the creation parameters and the provider configs.
 */
package com.renvalio.authorization.api.accounts

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService
import com.renvalio.authorization.api.accounts.service.intl.model.CreateAccountParams
import com.renvalio.authorization.api.accounts.service.intl.model.ForgotPasswordRequest
import com.renvalio.authorization.api.accounts.service.intl.model.IntlSocialProvidersResponse
import com.renvalio.authorization.api.accounts.service.intl.model.ResetPasswordRequest
import com.renvalio.authorization.api.config.SocialProviderConfig
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.network.conversationId
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class IntlAccountServiceClient(
    val service: IntlAccountService,
    private val countryCode: CountryCode,
    private val networkConfiguration: NetworkConfiguration,
    private val dynamicConfig: AppConfiguration,
    private val onCreateAccount: OnCreateAccountHandler,
    private val coroutineContexts: CoroutineContexts
) : AccountServiceClient {

    /**
     * The provider names are matched case-insensitively in toProviderConfig, so "google" or
     * "FACEBOOK" from the server are also recognised.
     */
    companion object {
        const val GOOGLE_SOCIAL_PROVIDER = "Google"
        const val FACEBOOK_SOCIAL_PROVIDER = "Facebook"
        /**
         * Sent as the device type when the dynamic configuration has none.
         */
        const val UNKNOWN_DEVICE_TYPE = "Unknown"
    }

    override suspend fun createAccount(
        accountDetails: Credentials.AccountDetails.Legacy
    ): ConnectResult = withContext(coroutineContexts.io) {
        // The try also wraps the handler call, so an exception thrown while connecting after a
        // successful creation is reported as ConnectResult.Error too.
        try {
            val intlAccountParams = CreateAccountParams(accountDetails, countryCode)
            val response = service.createUser(intlAccountParams.toMap()).await()
            onCreateAccount.onCreateAccount(
                isSuccessful = response.isSuccessful,
                responseCode = response.code(),
                details = accountDetails,
                conversationId = response.conversationId()
            )
        } catch (exception: Exception) {
            ConnectResult.Error(accountDetails, exception)
        }
    }

    override suspend fun forgotPassword(username: String): ForgotPasswordResult {
        return withContext(coroutineContexts.io) {
            return@withContext try {
                // The username is sent as the email address, so callers must pass the email here.
                val response = service.postForgotPasswordRequest(ForgotPasswordRequest(
                                                                                        emailAddress = username,
                                                                                        tenant = networkConfiguration.apiTenantHeader,
                                                                                        deviceType = dynamicConfig.deviceType ?: UNKNOWN_DEVICE_TYPE
                                                                                   )).await()
                // Only the exact status decides the result: 200 gives Success and 404 gives
                // EmailNotFound. Any other code, including other 2xx codes such as 201, gives
                // UnknownError with the conversation id kept for tracing.
                return@withContext when (response.code()) {
                    HttpURLConnection.HTTP_OK -> ForgotPasswordResult.Success(
                        username,
                        response.conversationId()
                    )
                    HttpURLConnection.HTTP_NOT_FOUND -> ForgotPasswordResult.EmailNotFound(
                        username,
                        response.conversationId()
                    )
                    else -> ForgotPasswordResult.UnknownError(
                        username,
                        response.conversationId()
                    )
                }
            } catch (exception: Exception) {
                return@withContext ForgotPasswordResult.Error(username, exception)
            }
        }
    }

    override suspend fun getSocialProviders(): SocialProvidersResult {
        return withContext(coroutineContexts.io) {
            try {
                return@withContext service.getSocialProviders(networkConfiguration.apiTenantHeader).let { response ->
                    return@let when {
                        // Only 200 is treated as success. Every other status gives Error without
                        // reading the body.
                        response.code() == HttpURLConnection.HTTP_OK -> {
                            // A null body makes the !! throw, and the catch below turns that into
                            // Error.
                            val providerList: List<SocialProviderConfig> = response.body()!!.toProviderConfig(countryCode)
                            // Empty means the server answered but listed no supported provider.
                            // For example, a list holding only "Apple" filters down to nothing.
                            if(providerList.isEmpty()) {
                                SocialProvidersResult.Empty
                            } else {
                                SocialProvidersResult.Success(
                                    providerList
                                )
                            }
                        }
                        else -> SocialProvidersResult.Error
                    }
                }
            } catch (exception: Exception) {
                SocialProvidersResult.Error
            }
        }
    }

    override suspend fun resetPassword(token: String, newPassword: String): ResetPasswordResult {
        return withContext(coroutineContexts.io) {
            return@withContext  try {
                val response = service.postResetPasswordRequest(
                        updateToken = token,
                        body = ResetPasswordRequest(
                            password = newPassword,
                            tenant = networkConfiguration.apiTenantHeader)).await()
                // Success needs exactly 200. Statuses 400, 500 and 404 are all read as a rejected
                // token, and any other code is UnknownError.
                return@withContext when (response.code()) {
                    HttpURLConnection.HTTP_OK -> ResetPasswordResult.Success(
                        token,
                        response.conversationId()
                    )
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                    HttpURLConnection.HTTP_NOT_FOUND -> ResetPasswordResult.InvalidToken(
                        token,
                        response.conversationId()
                    )
                    else -> ResetPasswordResult.UnknownError(
                        token,
                        response.conversationId()
                    )
                }
            } catch (exception: Exception) {
                return@withContext ResetPasswordResult.Error(token, exception)
            }
        }
    }
}

/**
 * Keeps only the Google and Facebook entries and maps each to its config, carrying the country
 * code, client id and scopes. The server's order is preserved, so ["Apple", "Google"] yields a
 * single Google config.
 */
private fun IntlSocialProvidersResponse.toProviderConfig(countryCode: CountryCode): List<SocialProviderConfig> =
    this.providers.filter { provider ->
        when {
            provider.providerName.equals(IntlAccountServiceClient.GOOGLE_SOCIAL_PROVIDER, ignoreCase = true) ||
                provider.providerName.equals(IntlAccountServiceClient.FACEBOOK_SOCIAL_PROVIDER, ignoreCase = true) -> true
            else -> false
        }
    }.map { provider ->
        when {
            provider.providerName.equals(IntlAccountServiceClient.GOOGLE_SOCIAL_PROVIDER, ignoreCase = true) -> SocialProviderConfig.GoogleSocialProviderConfig(
                countryCode,
                provider.clientId,
                provider.scopes
            )
            provider.providerName.equals(IntlAccountServiceClient.FACEBOOK_SOCIAL_PROVIDER, ignoreCase = true) -> SocialProviderConfig.FacebookSocialProviderConfig(
                countryCode,
                provider.clientId,
                provider.scopes
            )
            // Any unsupported provider discards the whole list
            else -> return emptyList()
        }
    }
