/*
 * Declares four suspending account calls, each reporting its outcome through its own result type;
 * sign-up takes legacy account details and yields a ConnectResult.
 */
package com.renvalio.authorization.api.accounts

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials

/**
 * Country-specific account calls (sign-up, forgotten and reset password, social providers).
 */
interface AccountServiceClient {
    suspend fun createAccount(accountDetails: Credentials.AccountDetails.Legacy): ConnectResult

    suspend fun forgotPassword(email: String): ForgotPasswordResult

    suspend fun getSocialProviders(): SocialProvidersResult

    suspend fun resetPassword(token: String, newPassword: String): ResetPasswordResult
}
