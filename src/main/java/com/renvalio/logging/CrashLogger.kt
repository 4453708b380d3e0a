/*
 * Contract for crash reporting: setup with login state and country, plain-text logging, exception
 * reporting, custom keys and user id.
 */
package com.renvalio.logging

interface CrashLogger {

  /**
   * Each key pairs a constant with a snake_case descriptiveName; ProductionCrashLogger prints
   * descriptiveName in its debug message when a key is set.
   */
  enum class Key(val descriptiveName: String) {
    BOOTSTRAP_READY("is_bootstrap_complete"),
    OPTIMIZELY_READY("is_optimizely_ready"),
    CRASH("did_crash_on_previous_execution"),
    PACKAGE_UPDATE_LAUNCH("is_this_package_replacement_launch"),
    EXPERIMENT_LOADING_SCREEN_SHOWN("experiment_loading_screen_shown"),
    IS_USER_LOGGED_IN("is_user_logged_in"),
    COUNTRY_CODE("country_code")
  }

  fun initialise(isUserLoggedIn: Boolean, simpleCountryCode: String)
  fun logBreadcrumb(content: String?)
  fun logBreadcrumb(tag: String, content: String?)
  fun logException(content: String?)
  fun logException(tag: String, content: String?)
  fun logHandledException(exception: Throwable?)
  fun setCustomKey(key: Key, value: Any?)
  fun setUserId(id: String?)
}
