package com.lorrovia.sdk.ubform.utils

/**
 * Holds a process-wide debug flag that both logError and logInfo check before doing anything.
 */
object LoggingUtils {

    var isDebugEnabled = false

    fun logError(errorMessage: String) {
        if (isDebugEnabled) {
            // Nothing is logged.
        }
    }

    fun logInfo(infoMessage: String) {
        if (isDebugEnabled) {
            // Nothing is logged.
        }
    }
}
