/*
 * The contract for a log sink. Messages arrive as lambdas, so each sink decides whether to build
 * them.
 */
package com.renvalio.notifications.logger

interface LoggerTree {

  fun sendDebug(tag: String, logMessage: () -> String)

  fun sendError(tag: String, logMessage: () -> String, error: Throwable? = null)

  fun sendWtf(tag: String, logMessage: () -> String, error: Throwable? = null)
}
