/*
 * Sends crash data to two sinks: text logs, non-fatals, custom keys and the user id go to
 * CrashlyticsSdk, while handled and uncaught exceptions also go to Kirk. The class is itself a ()
 * -> String, delegated to LoggerTagSupplier, so the logDebug extension can be called on it and
 * tags each local debug line "ProductionCrashLogger". initialise must run first to set up the SDK
 * and install the uncaught handler.
 */
package com.renvalio.logging

import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.ExceptionLog
import com.renvalio.logging.crashlyticssdk.CrashlyticsSdk

class ProductionCrashLogger constructor(
    private val kirk: Kirk,
    private val crashlyticsSdk: CrashlyticsSdk,
    defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler(),
    private val registerExceptionHandler: () -> Unit = UncaughtHandlerSetup(kirk, defaultUncaughtExceptionHandler)) : CrashLogger, () -> String by LoggerTagSupplier {

    override fun initialise(isUserLoggedIn: Boolean, simpleCountryCode: String) {
        logDebug(InitialisingMessage)
        // The SDK is set up before the handler is registered, so a crash caught by the new handler
        // happens with the SDK already initialised.
        crashlyticsSdk.initialise(isUserLoggedIn, simpleCountryCode)
        registerExceptionHandler()
    }

    override fun logBreadcrumb(content: String?) {
        // An empty tag still keeps the separator: content "x" is logged as ": x".
        logBreadcrumb("", content)
    }

    override fun logBreadcrumb(tag: String, content: String?) {
        logTagged(tag, content)
    }

    override fun logException(content: String?) {
        logException("", content)
    }

    override fun logException(tag: String, content: String?) {
        logTagged(tag, content)
    }

    override fun logHandledException(exception: Throwable?) {
        logDebug(HandledExceptionMessage)
        crashlyticsSdk.logNonFatal(exception)
        // The same throwable is reported to both sinks; a null exception is passed on unchanged to
        // each.
        kirk.logHandledException(ExceptionLog(exception))
    }

    override fun setCustomKey(key: CrashLogger.Key, value: Any?) {
        logDebug(CustomKeyMessage(key))
        crashlyticsSdk.setCustomKey(key, value)
    }

    override fun setUserId(id: String?) {
        logDebug(UserIdMessage(id))
        crashlyticsSdk.setUserId(id)
    }

    private fun logTagged(tag: String, content: String?) {
        // Breadcrumbs and exception text share this path, so both reach the SDK only as log lines;
        // null content becomes "tag: null".
        crashlyticsSdk.log("$tag: $content")
    }

    private object LoggerTagSupplier : () -> String {

        override fun invoke(): String = "ProductionCrashLogger"
    }

    private object InitialisingMessage : () -> String {

        override fun invoke(): String = "Initialising application crash logger"
    }

    private object HandledExceptionMessage : () -> String {
        override fun invoke(): String = "Logging handled exception"
    }

    private class CustomKeyMessage(private val key: CrashLogger.Key) : () -> String {

        override fun invoke(): String = "Logging custom key ${key.descriptiveName}"
    }

    private class UserIdMessage(private val id: String?) : () -> String {

        override fun invoke(): String = "Setting user ID $id"
    }

    /**
     * Calling it more than once installs a fresh lambda each time, but every one chains to the
     * same captured handler, so handlers never stack.
     */
    private class UncaughtHandlerSetup(private val kirk: Kirk,
                                  private val handler: Thread.UncaughtExceptionHandler?) : () -> Unit {

        override fun invoke() {
            registerUncaughtHandler()
        }

        private fun registerUncaughtHandler() {
            // Replaces the process-wide default handler for threads that have no handler of their
            // own.
            Thread.setDefaultUncaughtExceptionHandler { thread: Thread, throwable: Throwable ->
                logUncaughtException(kirk, handler, thread, throwable)
            }
        }

        private fun logUncaughtException(kirk: Kirk,
                                         uncaughtExceptionHandler: Thread.UncaughtExceptionHandler?,
                                         thread: Thread, throwable: Throwable) {

            // Kirk records the crash before the previous handler runs, since that handler may end
            // the process.
            kirk.logException(ExceptionLog(throwable))

            // If no handler existed at construction, the throwable is only logged to Kirk.
            uncaughtExceptionHandler?.uncaughtException(thread, throwable)
        }

    }
}
