/*
 * Routes account operations to one of several backend clients and, for sign-in and sign-up,
 * records the outcome locally. The login overloads and createAccount share the same outcome
 * handling: a Success result is saved in accountStore and a success event is dispatched, while any
 * other result dispatches a failure event. Forgot-password and reset-password choose the global or
 * legacy client from the GLOBAL_RESET_PASSWORD flag. Logout removes the stored account first and
 * cleans up only when that removal succeeds. connect, createAccount, createGuestAccount and logout
 * switch to the io context, while the other calls run on the caller's context.
 */
package com.renvalio.authorization.api.repository

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.accounts.AccountServiceClient
import com.renvalio.authorization.api.accounts.AccountStatus
import com.renvalio.authorization.api.accounts.AccountStatusError
import com.renvalio.authorization.api.accounts.ForgotPasswordResult
import com.renvalio.authorization.api.accounts.ResetPasswordFlowOwnerResult
import com.renvalio.authorization.api.accounts.ResetPasswordResult
import com.renvalio.authorization.api.accounts.SocialProvidersResult
import com.renvalio.authorization.api.accounts.service.global.GlobalAccountClient
import com.renvalio.authorization.api.accounts.service.global.model.CreateAccountResponse
import com.renvalio.authorization.api.accounts.service.global.model.CreateGuestAccountRequest
import com.renvalio.authorization.api.authentication.AuthenticationServiceClient
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient
import com.renvalio.authorization.api.events.AuthEventDispatcher
import com.renvalio.authorization.api.logout.LogoutCleaner
import com.renvalio.authorization.api.store.AccountStore
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AccountRepository @Inject constructor(
    private val authorizationServiceClient: AuthorizationServiceClient,
    private val authenticationServiceClient: AuthenticationServiceClient,
    private val globalAccountClient: GlobalAccountClient,
    private val accountServiceClient: AccountServiceClient,
    private val accountStore: AccountStore,
    private val authEventDispatcher: AuthEventDispatcher,
    private val logoutCleaner: LogoutCleaner,
    private val coroutineContexts: CoroutineContexts,
    private val countryCode: CountryCode,
    private val featureFlagManager: FeatureFlagManager
) {

    //region Login
    suspend fun login(credentials: Credentials.RenvaLioLogin): ConnectResult = connect(credentials)

    /**
     * Each login overload accepts one credential kind and delegates to connect, so other
     * Credentials subtypes reach connect only through createAccount.
     */
    suspend fun login(credentials: Credentials.OtacLogin): ConnectResult = connect(credentials)

    suspend fun login(credentials: Credentials.SocialLogin): ConnectResult = connect(credentials)

    /**
     * Only an OTAC login when countryCode.isMenulog goes to the authentication client to create an
     * access token. Every other case goes to the authorization client's connect, including account
     * details forwarded by createAccount.
     */
    private suspend fun connect(credentials: Credentials): ConnectResult = withContext(coroutineContexts.io) {
        val result = if (credentials is Credentials.OtacLogin && countryCode.isMenulog) {
            authenticationServiceClient.createAccessToken(credentials)
        } else {
            authorizationServiceClient.connect(credentials)
        }

        // Any result other than Success counts as a failure for the event. The result itself is
        // returned unchanged either way.
        if (result is ConnectResult.Success) {
            accountStore.addAccount(result)
            authEventDispatcher.onAuthenticationSuccessful()
        } else {
            authEventDispatcher.onAuthenticationFailed()
        }
        return@withContext result
    }
    //endregion

    //region CreateAccount
    suspend fun createAccount(accountDetails: Credentials.AccountDetails): ConnectResult = withContext(coroutineContexts.io) {
        // If a challenge answer is provided, it means we need to login
        if (!accountDetails.challengeAnswer.isNullOrEmpty()) {
            // A non-empty challenge answer sends the details through connect instead of creating
            // an account. connect then stores the account and dispatches events, so the code below
            // is skipped. A null answer and an empty answer both fall through to account creation.
            return@withContext connect(accountDetails)
        }

        // The when covers both AccountDetails subtypes: Global goes to the global client and
        // Legacy goes to the account service client.
        val result = when (accountDetails) {
            is Credentials.AccountDetails.Global -> globalAccountClient.createAccount(accountDetails)
            is Credentials.AccountDetails.Legacy -> accountServiceClient.createAccount(accountDetails)
        }

        if (result is ConnectResult.Success) {
            accountStore.addAccount(result)

            authEventDispatcher.onAuthenticationSuccessful()
        } else {
            authEventDispatcher.onAuthenticationFailed()
        }

        return@withContext result
    }
    //endregion

    //region CreateGuestAccount
    suspend fun createGuestAccount(email: String, name: String, lastName: String): Result<out Throwable, CreateAccountResponse> =
        withContext(coroutineContexts.io) {
            // Unlike createAccount, the guest result is returned as it is: nothing is stored and
            // no auth event is dispatched.
            globalAccountClient.createGuestAccount(
                CreateGuestAccountRequest(email, name, lastName)
            )
        }
    //endregion

    //region ForgotPassword
    suspend fun forgotPassword(email: String): ForgotPasswordResult {
        // The flag is read on every call, so the client is chosen again each time this runs.
        return if (featureFlagManager.isFlagEnabled(Flag.GLOBAL_RESET_PASSWORD)) {
            globalAccountClient.forgotPassword(email)
        } else {
            accountServiceClient.forgotPassword(email)
        }
    }
    //endregion

    //region RegisteredAccountStatus
    suspend fun getRegisteredAccountStatus(email: String): Result<out AccountStatusError, AccountStatus> =
        globalAccountClient.getRegisteredAccountStatus(email)
    //endregion

    //region ResetPassword
    suspend fun getResetPasswordOwner(resetToken: String): ResetPasswordFlowOwnerResult =
        globalAccountClient.getResetPasswordFlowOwner(resetToken)

    suspend fun resetPassword(password: String, resetToken: String): ResetPasswordResult {
        return if (featureFlagManager.isFlagEnabled(Flag.GLOBAL_RESET_PASSWORD)) {
            // Both clients take the token before the password, which is the reverse of this
            // method's parameter order.
            globalAccountClient.resetPassword(resetToken, password)
        } else {
            accountServiceClient.resetPassword(resetToken, password)
        }
    }
    //endregion

    //region Logout
    suspend fun logout(reason: LogoutReason): Result<Unit, Unit> = withContext(coroutineContexts.io) {
        // A null result from removeAccount is treated like an error. It dispatches the failure
        // event and returns Result.Error(Unit), and no cleanup runs.
        when (accountStore.removeAccount()) {
            is Result.Error, null -> {
                authEventDispatcher.onLogoutFailure(reason)
                Result.Error(Unit)
            }
            is Result.Success -> {
                // Cleanup runs only after the account has been removed. It runs before the
                // logged-out event carrying the reason is dispatched.
                logoutCleaner.cleanUp()
                authEventDispatcher.onLoggedOut(reason)
                Result.Success(Unit)
            }
        }
    }
    //endregion

    //region GetSocialProviders
    suspend fun getSocialProviders(): SocialProvidersResult = accountServiceClient.getSocialProviders()
    //endregion
}
