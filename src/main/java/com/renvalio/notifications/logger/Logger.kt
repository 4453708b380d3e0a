/*
 * Gives implementers logDebug and logWtf extensions that prefix their tag with the module name and
 * forward to LoggerKt.
 */
package com.renvalio.notifications.logger

interface Logger {

  val tag: String

  fun <T> T.logDebug(logMessage: T.() -> String): T {
    return logDebug(tag = "NotificationsModule.$tag", logMessage = logMessage)
  }

  fun <T> T.logWtf(error: Throwable? = null, logMessage: () -> String): T {
    return logWtf(tag = "NotificationsModule.$tag", message = logMessage, error = error)
  }
}
