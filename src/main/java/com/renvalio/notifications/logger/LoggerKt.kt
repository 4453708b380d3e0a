/*
 * Sends each log call to every LoggerTree in the shared loggers list. With the list empty, calls
 * do nothing and return the receiver, so they can be chained.
 */
@file:JvmName("LoggerKt")

package com.renvalio.notifications.logger

/**
 * Shared by all logging calls. Each tree receives the lambda and decides whether to build the
 * message.
 */
val loggers: MutableList<LoggerTree> = mutableListOf()

@Suppress("DEPRECATION")
fun <T> T.logDebug(
  tag: String = "NotificationsModule",
  logMessage: (T) -> String
): T {
  return apply {
    loggers.forEach { loggerTree ->
      loggerTree.sendDebug(tag) { logMessage(this) }
    }
  }
}

@Suppress("DEPRECATION")
fun <T> T.logError(
  tag: String? = null,
  error: Throwable? = null,
  logMessage: T.() -> String
): T {
  return apply {
    loggers.forEach {
      // A null tag falls back to the module default.
      it.sendError(tag ?: "NotificationsModule", { logMessage(this) }, error)
    }
  }
}

@Suppress("DEPRECATION")
fun <T> T.logWtf(
  tag: String = "NotificationsModule",
  message: () -> String,
  error: Throwable? = null
): T {
  return apply {
    loggers.forEach { loggerTree ->
      loggerTree.sendWtf(
        tag,
        message,
        error
      )
    }
  }
}
