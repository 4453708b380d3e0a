/*
 * Runs UK account operations against two Retrofit services, moving each call onto the IO context
 * and turning HTTP outcomes into sealed result types. Creating an account takes two steps: the
 * terms are fetched first, and their id goes into the create request, whose outcome is handed to
 * OnCreateAccountHandler. Password-reset requests and password changes go through the Kong service
 * with a lowercased tenant header, and small helpers map their status codes to results. Exceptions
 * during these calls become the Error variant rather than propagating. Social providers are not
 * offered, and asking for them throws.
 */
package com.renvalio.authorization.api.accounts

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials.AccountDetails
import com.renvalio.authorization.api.accounts.service.uk.UkAccountKongService
import com.renvalio.authorization.api.accounts.service.uk.UkAccountService
import com.renvalio.authorization.api.accounts.service.uk.model.ChangePasswordRequest
import com.renvalio.authorization.api.accounts.service.uk.model.CreateAccountRequest
import com.renvalio.authorization.api.accounts.service.uk.model.CreateAccountResponse
import com.renvalio.authorization.api.accounts.service.uk.model.ResetPasswordRequest
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.network.conversationId
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_CREATED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.util.Locale

@Suppress("TooManyFunctions")
class UkAccountServiceClient(
    private val ukAccountService: UkAccountService,
    private val ukAccountKongService: UkAccountKongService,
    private val renvaLioPreferences: RenvaLioPreferences,
    private val configuration: AppConfiguration,
    private val onCreateAccount: OnCreateAccountHandler,
    private val coroutineContexts: CoroutineContexts,
    private val networkConfiguration: NetworkConfiguration,
    private val hasBreachedCredentialErrorUseCase: HasBreachedCredentialErrorUseCase
) : AccountServiceClient {

    /**
     * Always throws, and the exception is not wrapped in SocialProvidersResult.Error, so callers
     * must avoid this call on the UK client.
     */
    override suspend fun getSocialProviders(): SocialProvidersResult {
        throw UnsupportedOperationException("Social Providers endpoint not supported in UK")
    }

    /**
     * The terms must be fetched first because the create request needs their id. A terms response
     * that is not successful yields FailedToRetrieveTerms with that response's conversation id.
     * Any exception yields Error, including one from the non-null assertion on a missing body or
     * one thrown inside submitAccount.
     */
    override suspend fun createAccount(details: AccountDetails.Legacy): ConnectResult = withContext(coroutineContexts.io) {
        try {
            val termsResponse = ukAccountService.getTerms().await()
            if (termsResponse.isSuccessful) {
                val termsId = termsResponse.body()!!.id
                return@withContext submitAccount(details, termsId)
            }

            return@withContext ConnectResult.FailedToRetrieveTerms(details, termsResponse.conversationId())
        } catch (throwable: Exception) {
            return@withContext ConnectResult.Error(details, throwable)
        }
    }

    /**
     * Has no try of its own, so its exceptions reach the catch in createAccount. The handler alone
     * builds the ConnectResult from the success flag and status code; for example, a 500 response
     * arrives as (false, 500, details).
     */
    private suspend fun submitAccount(details: AccountDetails, termsId: Int): ConnectResult = withContext(coroutineContexts.io) {
        val response = postCreateAccount(details, termsId)
        onCreateAccount.onCreateAccount(response.isSuccessful, response.code(), details)
    }

    override suspend fun forgotPassword(email: String): ForgotPasswordResult = withContext(coroutineContexts.io) {
        try {
            val response = ukAccountKongService.resetPassword(ResetPasswordRequest(email), lowerCaseApiTenantHeader())
            forgotPasswordResult(response, email)
        } catch (throwable: Exception) {
            ForgotPasswordResult.Error(email, throwable)
        }
    }

    // 201 Created, 400 Bad Request
    private fun forgotPasswordResult(response: Response<Void>, email: String): ForgotPasswordResult {
        // Only the exact codes match, so a 200 falls to else and becomes UnknownError, not
        // Success.
        return when (response.code()) {
            HTTP_CREATED -> forgotPasswordSuccess(email, response)
            HTTP_BAD_REQUEST -> emailNotFoundResult(email, response)
            else -> forgotPasswordUnknownError(email, response)
        }
    }

    override suspend fun resetPassword(resetToken: String, password: String): ResetPasswordResult = withContext(coroutineContexts.io) {
        try {
            val response = ukAccountKongService.changePassword(resetToken, ChangePasswordRequest(password), lowerCaseApiTenantHeader())
            resetPasswordResult(response, resetToken)
        } catch (throwable: Exception) {
            ResetPasswordResult.Error(resetToken, throwable)
        }
    }

    // 204 No Content, 400 Bad Request
    private fun resetPasswordResult(response: Response<Void>, resetToken: String): ResetPasswordResult {
        // A 400 is split further by checking the response for a breached-credential error, and a
        // 201 here becomes UnknownError.
        return when (response.code()) {
            HTTP_NO_CONTENT -> resetPasswordSuccess(resetToken, response)
            HTTP_BAD_REQUEST -> resolveBadResetToken(resetToken, response)
            else -> resetPasswordUnknownError(resetToken, response)
        }
    }

    private fun emailNotFoundResult(email: String, response: Response<Void>) = ForgotPasswordResult.EmailNotFound(email, response.conversationId())

    private fun resolveBadResetToken(resetToken: String, response: Response<Void>): ResetPasswordResult {
        // The breached check runs first, so a 400 that matches it is never reported as
        // InvalidToken.
        return if (hasBreachedCredentialErrorUseCase.invoke(response)) {
            ResetPasswordResult.BreachedCredentials(resetToken, response.conversationId())
        } else {
            ResetPasswordResult.InvalidToken(resetToken, response.conversationId())
        }
    }

    private fun forgotPasswordSuccess(email: String, response: Response<Void>) = ForgotPasswordResult.Success(email, response.conversationId())

    private fun resetPasswordSuccess(token: String, response: Response<Void>) = ResetPasswordResult.Success(token, response.conversationId())

    private fun forgotPasswordUnknownError(email: String, response: Response<Void>) = ForgotPasswordResult.UnknownError(email, response.conversationId())

    private fun resetPasswordUnknownError(token: String, response: Response<Void>) = ResetPasswordResult.UnknownError(token, response.conversationId())

    /**
     * Gathers the account fields, the stored installation id and the device model and type from
     * app configuration.
     */
    private suspend fun postCreateAccount(details: AccountDetails, termsId: Int): Response<CreateAccountResponse> {

        val emailAddress = details.emailAddress
        val password = details.password
        val firstName = details.firstName
        val lastName = details.lastName
        val installationId = renvaLioPreferences.getInstallationId()
        val deviceType = configuration.deviceType
        val deviceModel = configuration.deviceModel
        val wantsNewsletter = details.wantsNewsletter

        // The arguments are positional, so their order (password, first name, last name, email,
        // installation id, model, type, terms id, newsletter) must match the request's
        // constructor.
        val request = CreateAccountRequest(password, firstName, lastName, emailAddress, installationId, deviceModel, deviceType, termsId, wantsNewsletter)
        // Returns the whole Response so submitAccount can read both the success flag and the
        // status code.
        return ukAccountService.createAccount(request).await()
    }

    private fun lowerCaseApiTenantHeader(): String {
        // Locale.ENGLISH keeps the result independent of the device locale; under a Turkish locale
        // "I" would otherwise lowercase to a dotless "ı". For example, "TENANT" becomes "tenant".
        return networkConfiguration.apiTenantHeader.lowercase(Locale.ENGLISH)
    }
}
