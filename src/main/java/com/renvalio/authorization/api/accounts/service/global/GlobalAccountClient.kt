/*
 * Wraps the global account HTTP service so that callers get domain results rather than raw
 * responses or thrown errors. Every call sends the lowercased country code as the tenant. Most
 * calls switch to the IO context and turn a thrown error into an error result. A response is
 * handed to the matching injected mapper or handler, together with the email or account details,
 * so that results can name them. No mutable state is kept, so the calls need no particular order.
 */
package com.renvalio.authorization.api.accounts.service.global

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.accounts.AccountStatus
import com.renvalio.authorization.api.accounts.AccountStatusError
import com.renvalio.authorization.api.accounts.ForgotPasswordResult
import com.renvalio.authorization.api.accounts.OnCreateAccountHandler
import com.renvalio.authorization.api.accounts.ResetPasswordFlowOwnerResult
import com.renvalio.authorization.api.accounts.ResetPasswordResult
import com.renvalio.authorization.api.accounts.service.global.mapper.ChangePasswordResultMapper
import com.renvalio.authorization.api.accounts.service.global.mapper.ForgotPasswordResultMapper
import com.renvalio.authorization.api.accounts.service.global.mapper.ResetPasswordFlowResultMapper
import com.renvalio.authorization.api.accounts.service.global.model.ChangePasswordRequest
import com.renvalio.authorization.api.accounts.service.global.model.CreateAccountRequestMapper
import com.renvalio.authorization.api.accounts.service.global.model.CreateAccountResponse
import com.renvalio.authorization.api.accounts.service.global.model.CreateGuestAccountRequest
import com.renvalio.authorization.api.accounts.service.global.model.ResetPasswordRequest
import com.renvalio.authorization.api.accounts.service.global.model.domain.AccountType
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.network.conversationId
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import kotlinx.coroutines.withContext

/**
 * Every field is an injected collaborator, and nothing from one call is cached for the next.
 */
class GlobalAccountClient(
    private val service: GlobalAccountService,
    private val countryCode: CountryCode,
    private val onCreateAccount: OnCreateAccountHandler,
    private val createAccountRequestMapper: CreateAccountRequestMapper,
    private val coroutineContexts: CoroutineContexts,
    private val forgotPasswordResultMapper: ForgotPasswordResultMapper,
    private val resetPasswordFlowResultMapper: ResetPasswordFlowResultMapper,
    private val changePasswordResultMapper: ChangePasswordResultMapper
) {

    /**
     * Runs on the IO context. The injected handler, not this method, decides the ConnectResult
     * from the HTTP outcome.
     */
    suspend fun createAccount(accountDetails: Credentials.AccountDetails.Global): ConnectResult = withContext(coroutineContexts.io) {
        try {
            val response = service.createAccount(
                tenant = countryCode.tenantName,
                request = createAccountRequestMapper.mapToAccountDetails(accountDetails)
            )
            // Only the success flag and status code go on, so a non-2xx reply such as 409 still
            // reaches the handler rather than the catch block.
            onCreateAccount.onCreateAccount(response.isSuccessful, response.code(), accountDetails)
        } catch (e: Exception) {
            // Catches Exception, not Throwable, so JVM Errors propagate to the caller.
            ConnectResult.Error(accountDetails, e)
        }
    }

    /**
     * Unlike the other calls, this one does not switch to the IO context, so it runs on the
     * caller's dispatcher.
     */
    suspend fun createGuestAccount(request: CreateGuestAccountRequest): Result<Throwable, CreateAccountResponse> {
        return try {
            (service.createGuestAccount(countryCode.tenantName, request)).success()
        } catch (e: Throwable) {
            // Any thrown value, coroutine cancellation included, is returned as an error result
            // instead of propagating.
            e.error()
        }
    }

    /**
     * The inner try turns the call into a Result so one when can match both outcomes. Reading the
     * HTTP status is left to the mapper.
     */
    suspend fun forgotPassword(email: String): ForgotPasswordResult = withContext(coroutineContexts.io) {
        when (val result = try {
            (service.resetPassword(countryCode.tenantName, ResetPasswordRequest(email))).success()
        } catch (e: Throwable) {
            e.error()
        }) {
            is Result.Error -> ForgotPasswordResult.Error(email, result.value)
            is Result.Success -> forgotPasswordResultMapper.map(result.value, email)
        }
    }

    /**
     * Counts the registered accounts for the email and reports whether there is at least one.
     */
    suspend fun getRegisteredAccountStatus(email: String): Result<AccountStatusError, AccountStatus> = withContext(coroutineContexts.io) {


        when (val result = try {
            (
                service.getAccountsCount(
                    tenant = countryCode.tenantName,
                    emailAddress = email,
                    accountType = AccountType.REGISTERED.value
                )
            ).success()
        } catch (e: Throwable) {
            e.error()
        }) {
            is Result.Error -> {
                Result.Error(AccountStatusError.UnknownError(result.value))
            }
            is Result.Success -> {
                if (result.value.isSuccessful) {
                    // Elvis binds tighter than >, so this is (body ?: 0) > 0. A count of 2 gives
                    // true, while 0 or a missing body gives false.
                    Result.Success(AccountStatus(result.value.body() ?: 0 > 0, result.value.conversationId()))
                } else {
                    // A non-2xx status such as 404 becomes an HttpError with the code and
                    // conversation id, not a "no account" answer.
                    Result.Error(AccountStatusError.HttpError(result.value.code(), result.value.conversationId()))
                }
            }
        }
    }

    /**
     * Follows the same shape as forgotPassword: a thrown error becomes an Error tied to the email,
     * and a response goes to the mapper.
     */
    suspend fun getResetPasswordFlowOwner(email: String): ResetPasswordFlowOwnerResult =
        withContext(coroutineContexts.io) {

            when (val result = try {
                (service.getPasswordResetFlow(countryCode.tenantName, email)).success()
            } catch (e: Throwable) {
                e.error()
            }) {
                is Result.Error -> {
                    ResetPasswordFlowOwnerResult.Error(email, result.value)
                }
                is Result.Success -> {
                    resetPasswordFlowResultMapper.map(result.value, email)
                }
            }
        }

    /**
     * Sends the new password for the email to the change-password endpoint, and the mapper
     * interprets the reply.
     */
    suspend fun resetPassword(email: String, password: String): ResetPasswordResult = withContext(coroutineContexts.io) {
        when (val result = try {
            (service.changePassword(countryCode.tenantName, email, ChangePasswordRequest(password))).success()
        } catch (e: Throwable) {
            e.error()
        }) {
            is Result.Error -> ResetPasswordResult.Error(email, result.value)
            is Result.Success -> changePasswordResultMapper.map(result.value, email)
        }
    }
}
