/*
 * Returns the first account whose type equals the requested one as a Success, or Error(Unit) when
 * none exists. Callers must hold the GET_ACCOUNTS permission.
 */
package com.renvalio.utilities

import android.accounts.Account
import android.accounts.AccountManager
import androidx.annotation.RequiresPermission
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.success

@RequiresPermission(android.Manifest.permission.GET_ACCOUNTS)
fun AccountManager.ensureAccountType(type: String): Result<Unit, Account> = getAccountsByType(type)
    .firstOrNull { account -> account.type == type }
    ?.success() ?: Result.Error(Unit)
