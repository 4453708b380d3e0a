/*
 * Declares the contract for the stored signed-in account: adding or updating it from a successful
 * connect result, removing it, forcing token expiry, and reading its tokens, account details and
 * token user details.
 */
package com.renvalio.authorization.api.store

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authstateprovider.TokenUserDetails
import com.renvalio.utilities.result.Result

interface AccountStore {
    /**
     * A snapshot of one stored account; loginType is null unless it is given.
     */
    data class AccountInfo(
        val accountName: String,
        val authToken: String,
        val refreshToken: String,
        val refreshTime: Long,
        val loginType: String? = null,
    )

    /**
     * rawType holds each type's lowercase string form.
     */
    enum class Type(val rawType: String) {
        NATIVE("native"),
        SOCIAL("social"),
        GUEST("guest")
    }

    fun addAccount(connectSuccess: ConnectResult.Success)

    fun updateAccount(connectResult: ConnectResult.Success)

    /**
     * Suspends, and yields either a Result holding a Throwable or Unit, or null.
     */
    suspend fun removeAccount(): Result<out Throwable, Unit>?

    fun forceTokenExpiry()

    fun getAccountType(accountInfo: AccountInfo): Type

    val authToken: String?

    val account: AccountInfo?

    val tokenUserDetails: TokenUserDetails?

    companion object {
        // The UK legacy values are class-style names, while the international ones equal the
        // provider names below.
        const val LEGACY_UK_ACCOUNT_JUST_EAT = "com.renvalio.app.authentication.credentials.JECredentials"
        const val LEGACY_UK_SOCIAL_ACCOUNT_FACEBOOK = "com.renvalio.app.authentication.credentials.FBCredentials"

        const val LEGACY_INTL_SOCIAL_ACCOUNT_FACEBOOK = "Facebook"
        const val LEGACY_INTL_SOCIAL_ACCOUNT_GOOGLE = "Google"

        const val GOOGLE_SOCIAL_PROVIDER = "Google"
        const val FACEBOOK_SOCIAL_PROVIDER = "Facebook"
    }
}
