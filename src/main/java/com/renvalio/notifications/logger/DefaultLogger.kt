package com.renvalio.notifications.logger

import android.util.Log

class DefaultLogger : LoggerTree {

  // Debug and error messages are built but not written to the system log.
  override fun sendDebug(tag: String, logMessage: () -> String) {
    logMessage()
  }

  override fun sendError(tag: String, logMessage: () -> String, error: Throwable?) {
    when (error) {
      null -> logMessage()
      else -> logMessage()
    }
  }

  /**
   * Only wtf messages reach the system log, with the throwable attached when one is given.
   */
  override fun sendWtf(tag: String, logMessage: () -> String, error: Throwable?) {
    when (error) {
      null -> Log.wtf(tag, logMessage())
      else -> Log.wtf(tag, logMessage(), error)
    }
  }
}
