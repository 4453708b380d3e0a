/*
 * Extensions on a tag-supplying lambda: the receiver gives the tag, block gives the message, and
 * both are invoked on every call.
 */
package com.renvalio.logging

fun (() -> String).logDebug(block: () -> String) {
  Logger.d(this(), block())
}

fun (() -> String).logError(error: Throwable? = null, block: () -> String) {
  Logger.e(this(), block())
  if (error != null) {
    // The stack trace is sent as a second, separate entry under the same tag.
    Logger.e(this(), error)
  }
}
