/*
 * Shared helpers: the provider's class name for exception messages, and an account copy with its
 * name and token masked.
 */
@file:JvmName("GlobalAuthStateProviderKt")

package com.renvalio.authorization.api

import com.renvalio.authorization.api.store.AccountStore.AccountInfo

internal val className = GlobalAuthStateProvider::class.java.simpleName

internal fun redactAccountInfo(accountInfo: AccountInfo) =
    accountInfo.copy(accountName = "*redacted*", authToken = "*redacted*")
