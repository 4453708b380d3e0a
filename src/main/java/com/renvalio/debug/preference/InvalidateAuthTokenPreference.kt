/*
 * When the preference is tapped, it overwrites an account's stored auth token with the literal
 * "bogusToken" under the key name from AccountKeysProvider. Accounts are looked up by the injected
 * account type. When none exists, it only shows a toast asking whether the user has logged in.
 * Both outcomes are reported with a long debug toast.
 */
package com.renvalio.debug.preference

import android.accounts.AccountManager
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.authorization.api.store.AccountKeysProvider
import com.renvalio.debug.R
import com.renvalio.debug.logging.Toaster
import com.renvalio.di.modules.AccountType
import javax.inject.Inject

class InvalidateAuthTokenPreference @Inject constructor(
    private val fragment: PreferenceFragmentCompat,
    private val accountManager: AccountManager,
    @AccountType private val accountType: String,
    private val accountKeysProvider: AccountKeysProvider
) : DebugPreference(fragment, R.string.pref_debug_key_invalidate_token) {

    override fun setup() {
        preference.onPreferenceClickListener = clickListener {
            // Overwrites the stored auth token of the first account with an invalid one
            val accountsByType = accountManager.getAccountsByType(accountType)
            // getAccountsByType returns an empty array, not null, when nothing matches, so this
            // check covers the logged-out case.
            if (accountsByType.isEmpty()) {
                Toaster.debugLong(context, "Couldn't set auth token, have you logged in? ")
            } else {
                // Only index 0 is changed, so with several accounts of this type the rest keep
                // their tokens.
                accountManager.setAuthToken(
                    accountsByType[0],
                    accountKeysProvider.authTokenKeyName,
                    "bogusToken"
                )
                Toaster.debugLong(context, "Set new auth token: bogusToken")
            }
        }
    }
}
