/*
 * Writes markers into account user data for readers of the older format: an auth type string under
 * a legacy key and a global-auth flag. Both add paths write the flag, and isGlobalAuth checks it.
 */
package com.renvalio.authorization.api.store

import android.accounts.Account
import android.accounts.AccountManager
import com.renvalio.authorization.api.GrantType

private const val JE_CREDENTIALS = "com.renvalio.app.authentication.credentials.JECredentials"
private const val FB_CREDENTIALS = "com.renvalio.app.authentication.credentials.FBCredentials"
private const val GLOBAL_AUTH_KEY = "global.auth"

object LegacyAccountCompatHelper {

    const val SOCIAL_ACCOUNT_TYPE = "uk.legacy.auth.type"

    fun onAddRenvaLioAccount(account: Account, accountManager: AccountManager) {
        accountManager.setUserData(account, SOCIAL_ACCOUNT_TYPE, JE_CREDENTIALS)
        accountManager.setUserData(account, GLOBAL_AUTH_KEY, GLOBAL_AUTH_KEY)
    }

    fun onAddSocialAccount(grantType: GrantType, account: Account, accountManager: AccountManager) {
        // Google writes null, so no auth type string is kept for it; Guest stores its grant value.
        accountManager.setUserData(account, SOCIAL_ACCOUNT_TYPE, when (grantType) {
            GrantType.Google -> null
            GrantType.Facebook -> FB_CREDENTIALS
            GrantType.Guest -> grantType.value
        })
        accountManager.setUserData(account, GLOBAL_AUTH_KEY, GLOBAL_AUTH_KEY)
    }

    /**
     * Any non-empty value counts; the add methods store the key name itself as the value.
     */
    fun isGlobalAuth(accountManager: AccountManager, account: Account): Boolean {
        val userData = accountManager.getUserData(account, GLOBAL_AUTH_KEY)
        return !userData.isNullOrEmpty()
    }
}
