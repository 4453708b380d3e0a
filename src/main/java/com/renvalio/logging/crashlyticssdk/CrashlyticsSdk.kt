/*
 * Defines the crash-reporting calls: previous-crash check, startup setup, user ID, custom keys,
 * non-fatal exceptions and text log messages.
 */
package com.renvalio.logging.crashlyticssdk

import com.renvalio.logging.CrashLogger

interface CrashlyticsSdk {
    fun didCrashOnPreviousExecution(): Boolean
    fun initialise(isUserLoggedIn: Boolean, simpleCountryCode: String)
    fun setUserId(id: String?)
    fun setCustomKey(key: CrashLogger.Key, value: Any?)
    fun logNonFatal(exception: Throwable?)
    fun log(message: String)
}
