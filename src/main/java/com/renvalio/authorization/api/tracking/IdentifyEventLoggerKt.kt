/*
 * Holds the log tag shared by this package, the logger class's simple name.
 */
@file:JvmName("IdentifyEventLoggerKt")

package com.renvalio.authorization.api.tracking

internal val TAG: String = IdentifyEventLogger::class.java.simpleName
