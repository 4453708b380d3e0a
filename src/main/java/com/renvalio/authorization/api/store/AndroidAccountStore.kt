/*
 * Persists the signed-in account in the Android AccountManager and reads it back for the rest of
 * the app. addAccount picks a native, social or guest path from the kind of credentials. Each path
 * adds the account and stores both tokens with an absolute refresh time, plus user details parsed
 * from the access token. It then tags the login type and the legacy markers. Every reader and
 * updater locates its account through ensureAccountType for accountType and treats an error there
 * as no account. storeAccountData and removeAccount keep the crash logger's logged-in key in step.
 */
package com.renvalio.authorization.api.store

import android.accounts.Account
import android.accounts.AccountManager
import androidx.annotation.VisibleForTesting
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.GrantType
import com.renvalio.authorization.api.user.ParseTokenUseCase
import com.renvalio.authstateprovider.TokenUserDetails
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.logDebug
import com.renvalio.utilities.ensureAccountType
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import com.renvalio.utilities.time.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * Besides AccountStore, the class is a () -> String, so it can be passed wherever a name supplier
 * is expected; invoke returns the fixed name below.
 */
class AndroidAccountStore(
        private val accountManager: AccountManager,
        private val accountType: String,
        private val accountKeysProvider: AccountKeysProvider,
        private val timeProvider: TimeProvider,
        private val parseTokenUseCase: ParseTokenUseCase,
        private val preferences: RenvaLioPreferences,
        private val crashLogger: CrashLogger,
) : AccountStore, () -> String {

    private val nameProvider: () -> String = { "AndroidAccountStore" }

    /**
     * Adds the account with no password and no extras, then writes tokens before user details. The
     * logged-in key is set even when token parsing fails, because writeUserDetails only logs that
     * case.
     */
    private fun storeAccountData(account: Account, authToken: String, refreshToken: String, expiresIn: Long) {
        with(accountManager) {
            addAccountExplicitly(account, null, null)
            writeTokens(accountManager, account, authToken, refreshToken, expiresIn)
            writeUserDetails(accountManager, account, authToken)
        }

        crashLogger.setCustomKey(CrashLogger.Key.IS_USER_LOGGED_IN, true)
    }

    private fun addGuestAccount(grantType: GrantType, connectSuccess: ConnectResult.Success) {
        // Guest accounts are named by the grant type's raw value rather than by a user name.
        val account = Account(grantType.value, accountType)
        with(connectSuccess) {
            storeAccountData(account, token, refreshToken, expiresIn)
        }

        // The loginType tag is written after the account is added; getAccountType reads it first
        // and falls back to name and preference checks only when it is missing or unknown.
        accountManager.addAccountType(account, AccountStore.Type.GUEST)
        LegacyAccountCompatHelper.onAddSocialAccount(grantType, account, accountManager)
    }

    private fun addNativeAccount(username: String, connectSuccess: ConnectResult.Success) {
        val account = Account(username, accountType)
        with(connectSuccess) {
            storeAccountData(account, token, refreshToken, expiresIn)
        }

        accountManager.addAccountType(account, AccountStore.Type.NATIVE)
        LegacyAccountCompatHelper.onAddRenvaLioAccount(account, accountManager)
    }

    private fun addSocialAccount(grantType: GrantType, connectSuccess: ConnectResult.Success) {
        // Google and Facebook get fixed account names, which resolveAccountType later recognizes
        // as SOCIAL when no loginType tag matches; a Guest grant keeps its raw value as the name.
        val username = when (grantType) {
            GrantType.Google -> "Google"
            GrantType.Facebook -> "Facebook"
            GrantType.Guest -> grantType.value
        }
        val account = Account(username, accountType)
        with(connectSuccess) {
            storeAccountData(account, token, refreshToken, expiresIn)
        }
        accountManager.addAccountType(account, AccountStore.Type.SOCIAL)
        LegacyAccountCompatHelper.onAddSocialAccount(grantType, account, accountManager)
    }

    /**
     * Collapses the helper's Result into a nullable value, so any lookup error reads as "no
     * account" for every caller.
     */
    private fun getOrCreateAccount(): Account? {
        return when (val accountResult = accountManager.ensureAccountType(accountType)) {
            is Result.Error -> null
            is Result.Success -> accountResult.value
        }
    }

    private fun logFailure(exception: Throwable, breadCrumb: String?) {
        crashLogger.logBreadcrumb(breadCrumb)
        crashLogger.logHandledException(exception)
    }

    private fun removeLocalAccount(account: Account) = accountManager.removeAccountExplicitly(account)

    /**
     * Fallback for accounts whose loginType is absent or unrecognized. The names "Google" or
     * "Facebook", or the stored FB auth type, give SOCIAL; anything else gives NATIVE, including
     * the JE auth type and an unset preference.
     */
    private fun resolveAccountType(accountInfo: AccountStore.AccountInfo): AccountStore.Type {
        return when {
            accountInfo.accountName in listOf("Google", "Facebook") -> AccountStore.Type.SOCIAL
            preferences.getAuthType() == "com.renvalio.app.authentication.credentials.FBCredentials" -> AccountStore.Type.SOCIAL
            preferences.getAuthType() == "com.renvalio.app.authentication.credentials.JECredentials" -> AccountStore.Type.NATIVE
            else -> AccountStore.Type.NATIVE
        }
    }

    /**
     * Both tokens are stored as auth tokens under provider-defined key names. The refresh time is
     * absolute epoch millis, e.g. now 1,000,000 ms with expiresIn 3600 s stores "4600000".
     */
    private fun writeTokens(accountManager: AccountManager, account: Account, authToken: String, refreshToken: String, expiresIn: Long) {
        accountManager.setAuthToken(account, accountKeysProvider.authTokenKeyName, authToken)
        accountManager.setAuthToken(account, accountKeysProvider.refreshTokenKeyName, refreshToken)

        accountManager.setUserData(account,
                "authRefreshTime",
                (timeProvider.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiresIn)).toString())
    }

    /**
     * On a parse error nothing is written, so an update keeps whatever details were stored before;
     * the parser has already logged the cause.
     */
    private fun writeUserDetails(accountManager: AccountManager, account: Account, authToken: String) {
        when (val result = parseTokenUseCase(authToken)) {
            is Result.Error -> logDebug { "Failed to parse the token and landed in an inappropriate state. Errors have been logged by parser." }
            is Result.Success -> result.value.run {
                accountManager.setUserData(account, "givenName", userGivenName)
                accountManager.setUserData(account, "firstName", userFirstName)
                accountManager.setUserData(account, "surname", userSurname)
                accountManager.setUserData(account, "phoneNumber", userPhoneNumber)
                accountManager.setUserData(account, "email", userEmail)
                accountManager.setUserData(account, "userId", renvaLioUserId)
                accountManager.setUserData(account, "globalId", renvaLioUserIdGlobal)
                accountManager.setUserData(account, "tempUser", isTemporaryUser.toString())
                accountManager.setUserData(account, "newRegistration", isNewRegistration.toString())
            }
        }
    }

    override fun invoke(): String = nameProvider()

    /**
     * Login-by-email credentials name the account after loginEmail or emailAddress. Social grants
     * go to the social path, and OTAC grants go to the guest path. Any other credential type
     * throws IllegalArgumentException.
     */
    override fun addAccount(connectSuccess: ConnectResult.Success) {
        when (connectSuccess.credentials) {
            is Credentials.RenvaLioLogin -> addNativeAccount(connectSuccess.credentials.loginEmail, connectSuccess)
            is Credentials.AccountDetails -> addNativeAccount(connectSuccess.credentials.emailAddress, connectSuccess)
            is Credentials.SocialLogin -> addSocialAccount(connectSuccess.credentials.grantType, connectSuccess)
            is Credentials.OtacLogin -> addGuestAccount(connectSuccess.credentials.grantType, connectSuccess)
            else -> throw IllegalArgumentException("addAccount can only be called with Login Credentials")
        }
    }

    /**
     * Removing authRefreshTime makes the account getter report 0L, an epoch time already in the
     * past.
     */
    override fun forceTokenExpiry() {
        getOrCreateAccount()?.let {
            accountManager.setUserData(it, "authRefreshTime", null)
        }
    }

    /**
     * A missing token reads as an empty string, and a missing or non-numeric refresh time reads as
     * 0L. loginType may be null, which getAccountType handles through its fallback.
     */
    override val account: AccountStore.AccountInfo? get() = getOrCreateAccount()?.let {
        AccountStore.AccountInfo(
                it.name,
                accountManager.peekAuthToken(it, accountKeysProvider.authTokenKeyName) ?: "",
                accountManager.peekAuthToken(it, accountKeysProvider.refreshTokenKeyName) ?: "",
                accountManager.getUserData(it, "authRefreshTime")?.toLongOrNull() ?: 0L,
                accountManager.getUserData(it, "loginType"))
    }

    override fun getAccountType(accountInfo: AccountStore.AccountInfo): AccountStore.Type {
        // Compares the stored loginType with each Type's rawType; null or unknown values go to
        // resolveAccountType.
        return AccountStore.Type.values().find { it.rawType == accountInfo.loginType } ?: resolveAccountType(accountInfo)
    }

    /**
     * peekAuthToken returns the stored token without any network call or prompt. AccountManager
     * throws IllegalArgumentException for a null account, which is turned into null here.
     */
    override val authToken: String? get() {
        return try {
            accountManager.peekAuthToken(getOrCreateAccount(), accountKeysProvider.authTokenKeyName)
        } catch (iae: IllegalArgumentException) {
            return null
        }
    }

    /**
     * Boolean flags default to false when unset. Any exception while reading is logged as handled
     * and reported as null, so callers only see a value or nothing.
     */
    override val tokenUserDetails: TokenUserDetails? get() {
        val account = getOrCreateAccount() ?: return null
        val result: Result<Throwable, TokenUserDetails> = try {
            (TokenUserDetails(
                    accountManager.getUserData(account, "userId"),
                    accountManager.getUserData(account, "globalId"),
                    accountManager.getUserData(account, "email"),
                    accountManager.getUserData(account, "givenName"),
                    accountManager.getUserData(account, "firstName"),
                    accountManager.getUserData(account, "surname"),
                    accountManager.getUserData(account, "phoneNumber"),
                    accountManager.getUserData(account, "tempUser")?.toBoolean() ?: false,
                    accountManager.getUserData(account, "newRegistration")?.toBoolean() ?: false)).success()
        } catch (throwable: Throwable) {
            throwable.error()
        }
        return when (result) {
            is Result.Error -> {
                crashLogger.logHandledException(result.value)
                null
            }
            is Result.Success -> result.value
        }
    }

    /**
     * The outer Result catches unexpected throws, and the inner one carries the removal outcome,
     * already logged on failure. When nothing throws, the logged-in key is cleared and the inner
     * outcome is returned as it is.
     */
    override suspend fun removeAccount(): Result<Throwable, Unit> {
        val result: Result<Throwable, Result<Throwable, Unit>> = try {
            (getOrCreateAccount().let {
                when {
                    it == null -> null
                    removeLocalAccount(it) -> Result.Success(Unit).also { logDebug { "Account removed successfully" } }
                    else -> IllegalStateException("Tried removing a valid account but failed.").let { exception ->
                        logFailure(exception, exception.message)
                        Result.Error(exception)
                    }
                }
            } ?: IllegalStateException("Tried removing a null account").let { exception ->
                logFailure(exception, exception.message)
                Result.Error(exception)
            }).success()
        } catch (throwable: Throwable) {
            throwable.error()
        }
        return when (result) {
            is Result.Error -> {
                logFailure(result.value, "Failed to remove account")
                Result.Error(result.value)
            }
            is Result.Success -> {
                crashLogger.setCustomKey(CrashLogger.Key.IS_USER_LOGGED_IN, false)
                result.value
            }
        }
    }

    /**
     * Rewrites only tokens and user details on the existing account; the loginType tag and legacy
     * markers stay as first written. A missing account is logged, not thrown.
     */
    override fun updateAccount(connectResult: ConnectResult.Success) {
        getOrCreateAccount()?.let { account ->
            accountManager.run {
                writeTokens(this, account, connectResult.token, connectResult.refreshToken, connectResult.expiresIn)
                writeUserDetails(this, account, connectResult.token)
            }
        } ?: crashLogger.logHandledException(IllegalStateException("Tried to update an account that wasn't there"))
    }
}

/**
 * Stores the type under "loginType", the key the account getter reads back for getAccountType to
 * match.
 */
@VisibleForTesting
fun AccountManager.addAccountType(account: Account, type: AccountStore.Type) = setUserData(account, "loginType", type.rawType)
