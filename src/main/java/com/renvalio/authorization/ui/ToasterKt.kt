/*
 * Exposes the credential save and retrieve error handlers as read-only function values. Because of
 * JvmName, Java code calls them through ToasterKt getter methods.
 */
@file:JvmName("ToasterKt")

package com.renvalio.authorization.ui

import android.content.Context

val handleSmartLockSaveCredentialsError: (Context) -> Unit get() = saveCredentialsErrorHandler
private val saveCredentialsErrorHandler: (Context) -> Unit = SaveCredentialsErrorHandler


val handleSmartLockRetrieveCredentialsError: (Context) -> Unit get() = retrieveCredentialsErrorHandler
private val retrieveCredentialsErrorHandler: (Context) -> Unit = RetrieveCredentialsErrorHandler
