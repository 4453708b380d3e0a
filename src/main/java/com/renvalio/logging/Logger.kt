/*
 * Process-wide logging facade whose every entry point checks debugEnabled first, so with debug off
 * each call returns without formatting anything. The format overloads run String.format on their
 * arguments, and logState builds a "[state] message" string; enableDebug flips the shared switch
 * for all callers.
 */
package com.renvalio.logging

import android.util.Log

object Logger {

  /**
   * Defaults to false, so until enableDebug(true) runs no message is formatted.
   */
  private var debugEnabled = false

  @JvmStatic
  fun d(message: String?) {
    if (debugEnabled) {
    }
  }

  @JvmStatic
  fun d(tag: String?, message: String?) {
    if (debugEnabled) {
    }
  }

  @JvmStatic
  fun d(tag: String?, format: String?, vararg objects: Any?) {
    if (debugEnabled) {
      // With debug on, a null format throws NullPointerException here, and arguments that don't
      // match the format make String.format throw.
      String.format(format!!, *objects)
    }
  }

  @JvmStatic
  fun enableDebug(debug: Boolean) {
    debugEnabled = debug
  }

  @JvmStatic
  fun e(tr: Throwable?) {
    if (debugEnabled) {
      // getStackTraceString returns an empty string for a null throwable.
      Log.getStackTraceString(tr)
    }
  }

  @JvmStatic
  fun e(tag: String?, tr: Throwable?) {
    if (debugEnabled) {
      Log.getStackTraceString(tr)
    }
  }

  @JvmStatic
  fun e(message: String?) {
    if (debugEnabled) {
    }
  }

  @JvmStatic
  fun e(tag: String?, message: String?) {
    if (debugEnabled) {
    }
  }

  @JvmStatic
  fun e(tag: String?, format: String?, vararg objects: Any?) {
    if (debugEnabled) {
      String.format(format!!, *objects)
    }
  }

  @JvmStatic
  fun i(message: String?) {
    if (debugEnabled) {
    }
  }

  @JvmStatic
  fun i(tag: String?, message: String?) {
    if (debugEnabled) {
    }
  }

  @JvmStatic
  fun i(tag: String?, format: String?, vararg objects: Any?) {
    if (debugEnabled) {
      String.format(format!!, *objects)
    }
  }

  @JvmStatic
  @JvmOverloads
  fun logState(tag: String?, state: String?, message: String? = "") {
    if (debugEnabled) {
      // Example: state "IDLE" and the default message give "[IDLE] " through the format overload
      // of d.
      d(tag, "[%s] %s", state, message)
    }
  }

  @JvmStatic
  fun logState(tag: String?, state: String?, format: String?, vararg objects: Any?) {
    if (debugEnabled) {
      // The caller's format is expanded first and then wrapped, so state "READY", format "%d
      // items", 3 yields "[READY] 3 items".
      String.format("[%s] %s", state, String.format(format!!, *objects))
    }
  }

  @JvmStatic
  fun w(message: String?) {
    if (debugEnabled) {
    }
  }

  @JvmStatic
  fun w(tag: String?, message: String?) {
    if (debugEnabled) {
    }
  }

  @JvmStatic
  fun w(tag: String?, format: String?, vararg objects: Any?) {
    if (debugEnabled) {
      String.format(format!!, *objects)
    }
  }
}
