/*
 * Turns every account AccountManager reports, of any type, into a new list of AccountWrapper
 * values.
 */
package com.renvalio.authorization.ui.autocomplete

import android.accounts.AccountManager
import android.annotation.SuppressLint
import javax.inject.Inject

class AccountManagerWrapper @Inject constructor(
    private val accountManager: AccountManager
) {

    /**
     * @return account list
     */
    @SuppressLint("MissingPermission")
    fun getAvailableAccountsOfAnyType(): ArrayList<AccountWrapper> {
        // Only the account name is kept, as email, unchecked; it need not be an address.
        return accountManager.accounts.mapTo(ArrayList()) { AccountWrapper(it.name) }
    }
}
