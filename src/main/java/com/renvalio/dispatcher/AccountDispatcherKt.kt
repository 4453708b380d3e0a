/*
 * Holds the account URI authority and the extra keys that AccountDispatcher writes. JvmName fixes
 * the generated Java class name as AccountDispatcherKt.
 */
@file:JvmName("AccountDispatcherKt")

package com.renvalio.dispatcher

internal val tag = AccountDispatcher::class.java.simpleName
const val URI_ACCOUNT = "account"
const val EXTRA_ACCOUNT_CREATE_GUEST = "key.create.guest_account"
const val EXTRA_ACCOUNT_CREATE = "key.create.account"
const val EXTRA_ACCOUNT_CHANGE_PASSWORD = "key.change.password"
const val EXTRA_ACCOUNT_ADAPTIVE_LOGIN = "key.adaptive.login"
const val EXTRA_RESET_PASSWORD = "key.reset.password"
