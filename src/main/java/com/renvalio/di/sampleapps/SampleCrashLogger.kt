package com.renvalio.di.sampleapps

import com.renvalio.logging.CrashLogger

/**
 * This CrashLogger discards every call, so initialisation, breadcrumbs, user ids, custom keys and
 * exceptions are never reported. Null contents and values are accepted and ignored.
 */
internal class SampleCrashLogger : CrashLogger {
    override fun initialise(isUserLoggedIn: Boolean, simpleCountryCode: String) {
        // do nothing
    }

    override fun logBreadcrumb(content: String?) {
        // do nothing
    }

    override fun logBreadcrumb(tag: String, content: String?) {
        // do nothing
    }

    override fun setUserId(id: String?) {
        // do nothing
    }

    override fun setCustomKey(key: CrashLogger.Key, value: Any?) {
        // do nothing
    }

    override fun logHandledException(exception: Throwable?) {
        // do nothing
    }

    override fun logException(content: String?) {
        // do nothing
    }

    override fun logException(tag: String, content: String?) {
        // do nothing
    }
}
